/*
 * Opens a full-screen WebView whose starting page is picked by the int extra "i" sent by the
 * calling screen (1, 2 or 3). It also offers an image that opens an external link.
 */
package com.prineto.wishingmessages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

public class RedirectActivity extends AppCompatActivity {
    WebView webView;
    ImageView amznad2;
    int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirect);
        getSupportActionBar().hide();
        // A missing extra yields 0, which gets the error toast. Any value outside 0 to 3 loads
        // nothing and shows no message.
        i=getIntent().getIntExtra("i",0);
        webView=findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        amznad2=findViewById(R.id.ivamznad2);
        webView.getSettings().setJavaScriptEnabled(true);
        if(i!=0){
            if(i==1)
            webView.loadUrl("http://www.fundootimes.com/sms/festivals-sms.html");
        else if(i==2)
            webView.loadUrl("https://first-wishes.com");
            else if(i==3)
                webView.loadUrl("https://giphy.com/search/festival-wishes");
        }
        else
            Toast.makeText(this, "Looks like someting is wrong", Toast.LENGTH_SHORT).show();


        amznad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri link = Uri.parse("https://amzn.to/31s7RtS");
                Intent intent = new Intent(Intent.ACTION_VIEW, link);
                startActivity(intent);
            }
        });

    }
}
