/*
 * Builds RedirectActivity with different "i" extras and checks what its WebView loads. Values 1 to
 * 3 each load their page with JavaScript on and a WebViewClient set, and show no toast. Value 4
 * loads nothing and stays silent, while a missing extra loads nothing and shows an error toast.
 */
package com.prineto.wishingmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {
    private WebView open(Intent intent) {
        // setup() runs onCreate, which reads the extra and calls loadUrl before the WebView is
        // handed back.
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, intent).setup().get();
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void loadsThePageOfItsExtraInsideTheWebView() {
        String[] pages = {"http://www.fundootimes.com/sms/festivals-sms.html", "https://first-wishes.com",
                "https://giphy.com/search/festival-wishes"};
        for (int i = 1; i <= 3; i++) {
            WebView webView = open(new Intent().putExtra("i", i));
            // Extra i selects pages[i - 1], so 1 maps to the first page.
            assertEquals(pages[i - 1], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertNotNull(shadowOf(webView).getWebViewClient());
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aMissingOrUnknownExtraLoadsNothing() {
        assertNull(shadowOf(open(new Intent().putExtra("i", 4))).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
        // Unlike value 4, an intent with no extra at all is the case that raises the toast.
        assertNull(shadowOf(open(new Intent())).getLastLoadedUrl());
        assertEquals("Looks like someting is wrong", ShadowToast.getTextOfLatestToast());
    }
}
