/*
 * Shows a two-column grid of greeting cards, each built from three parallel lists holding a
 * caption, an image address and a follow-up address, and lets the user switch captions between
 * English and Hindi. Each data loader appends entries to all three lists in lockstep and then
 * builds a fresh adapter over them. runLayoutAnimation then refreshes the grid and replays the
 * entry animation. Other buttons open a share sheet, external pages, or RedirectActivity with an
 * "i" code of 1, 2 or 3. A loader must run before any animation call, because that call needs an
 * adapter.
 */
package com.prineto.wishingmessages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Captions. Index k here, in mImageUrls and in followurls always describes the same card, so
     * every add or remove must touch all three lists together.
     */
    private ArrayList<String> mNames = new ArrayList<>();
    private ArrayList<String> mImageUrls = new ArrayList<>();
    /**
     * Address tied to each card, handed to the adapter as its fourth argument alongside the
     * caption and image lists.
     */
    private ArrayList<String> followurls = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * i counts language-button presses. Only its parity picks the language, and it also grows by
     * one for each entry cleared.
     */
    Animation falldown;int i=0;
    ImageView amznad,change,share,shop,star;
    TextView text,images,gif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, including the one inside
        // initRecyclerView that getDataEnglish reaches.
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        // Fills the three lists with the 24 English entries and attaches the grid adapter. It has
        // to run before runLayoutAnimation below, which calls notifyDataSetChanged on the adapter
        // directly.
        getDataEnglish();
        falldown= AnimationUtils.loadAnimation(this,R.anim.item_animation_fall_down);
        // The field is assigned only here, after getDataEnglish has already looked the same view
        // up on its own inside initRecyclerView.
        recyclerView=findViewById(R.id.recyclerView);
        runLayoutAnimation(recyclerView);

        share=findViewById(R.id.share);
        change=findViewById(R.id.language);
        text=findViewById(R.id.text);
        images=findViewById(R.id.Images);
        gif=findViewById(R.id.gif);
        amznad=findViewById(R.id.ivamazonad);
        shop=findViewById(R.id.shop);
        star=findViewById(R.id.star);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share message and lets the user pick the receiving app
                // through a system chooser rather than a default handler.
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,"Hi" +" " +"\n" +"Download this all festival wish app. It's superb, i am" +
                        " using it for quite long and i am loving it." + "\n" +"http://play.google.com/store/apps/details?id=com.example.wishingmessages");
                intent.putExtra(Intent.EXTRA_SUBJECT,"Subject");
                startActivity(Intent.createChooser(intent,"Share using"));

            }
        });
        // Toggles caption language. Each press clears all three lists, refills them in the other
        // language, rebuilds the adapter and replays the animation.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 24 entries per language, the first press makes i 1 (odd), so Hindi loads
                // and the clear loop adds 24, leaving 25. The next press makes it 26 (even), so
                // English loads and i ends at 50. The language alternates only because the entry
                // count is even; an odd count would add an odd number per press and could load the
                // same language twice.
                i++;
                if(i%2==0) {
                    // Empties the lists from the front. Removing index 0 from all three in the
                    // same pass keeps them aligned, and mNames reaching size 0 ends the loop.
                    while (mNames.size()>0) {
                         mNames.remove(0);
                        mImageUrls.remove(0);
                        followurls.remove(0);
                        i++;
                    }
                    // The loader appends to the now-empty lists and installs a new adapter, so the
                    // grid shows only the new set.
                    getDataEnglish();
                    // Reapplies the fall-down layout animation so the replaced cards animate in
                    // again.
                    runLayoutAnimation(recyclerView);
                    Toast.makeText(MainActivity.this, "Switched to English", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Same clearing as the even branch; only the loader and toast text differ.
                    while (mNames.size()>0) {
                        mNames.remove(0);
                        mImageUrls.remove(0);
                        followurls.remove(0);
                        i++;
                    }
                    getDataHindi();
                    runLayoutAnimation(recyclerView);
                    Toast.makeText(MainActivity.this, "हिंदी में बदल गया", Toast.LENGTH_SHORT).show();

                }
            }
        });

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // RedirectActivity reads "i" to choose which page to load: 1 here, and 2 and 3 for
                // the next two buttons.
                startActivity(new Intent(getApplicationContext(),RedirectActivity.class).putExtra("i",1));
            }
        });
        images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),RedirectActivity.class).putExtra("i",2));
            }
        });
        gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),RedirectActivity.class).putExtra("i",3));
            }
        });
        // This banner and the shop icon open the same external link through ACTION_VIEW, handled
        // by whichever app claims it.
        amznad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri link = Uri.parse("https://amzn.to/31s7RtS");
                Intent intent = new Intent(Intent.ACTION_VIEW, link);
                startActivity(intent);
            }
        });
        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri link = Uri.parse("https://amzn.to/31s7RtS");
                Intent intent = new Intent(Intent.ACTION_VIEW, link);
                startActivity(intent);
            }
        });
        // Shows a short prompt, then opens the app's store listing page via ACTION_VIEW.
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Rate us down here", Toast.LENGTH_SHORT).show();
                Uri link = Uri.parse("http://play.google.com/store/apps/details?id=com.example.wishingmessages");
                Intent intent = new Intent(Intent.ACTION_VIEW, link);
                startActivity(intent);
            }
        });


    }
    /**
     * Loads the fall-down layout animation, sets it on the list, forces a rebind and schedules the
     * animation to play on the next layout pass. It needs an adapter already set, since getAdapter
     * is dereferenced without a check.
     */
    private void runLayoutAnimation(RecyclerView recyclerWishes) {
        Context context = recyclerWishes.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        recyclerWishes.setLayoutAnimation(controller);

        // A full rebind makes the scheduled animation apply to freshly laid-out items rather than
        // to views left from before.
        recyclerWishes.getAdapter().notifyDataSetChanged();
        recyclerWishes.scheduleLayoutAnimation();
    }
    /**
     * Appends 24 English cards in a fixed order, with shopping cards at zero-based positions 2, 9
     * and 20, then builds the adapter. It appends without clearing, so callers must empty the
     * lists first or every card appears twice.
     */
    private void getDataEnglish(){
        // Each card is three adds, one per list, in the same block. Adding to only one list would
        // shift the image or link of every later card.
        mImageUrls.add("https://www.birthdaywishes.expert/wp-content/uploads/2016/06/good-morning-pics-1.jpg");
        mNames.add("Good Morning");
        followurls.add("https://goodmorning-wishes.example");

        mImageUrls.add("https://upload.wikimedia.org/wikipedia/commons/1/15/Night.gif");
        mNames.add("Good Night");
        followurls.add("https://goodnight-wishes.example");

        mImageUrls.add("http://g-ec2.images-amazon.com/images/G/01/social/api-share/amazon_logo_500500._V323939215_.png");
        // The caption uses UTF-16 surrogate-pair escapes; each escape pair forms one character
        // outside the Basic Multilingual Plane.
        mNames.add("\uD83D\uDD25Shop on Amazon \uD83D\uDD25");
        followurls.add("https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=sl2&tag=example-21&linkId=LINK_ID_PLACEHOLDER&language=en_IN");

        mImageUrls.add("https://johnthebaptistcs.ie/wp-content/uploads/2019/01/Happy-New-Year.jpg");
        mNames.add("New Year");
        followurls.add("https://newyear-wishes.example");

        mImageUrls.add("https://www.123greetingmessage.net/wp-content/uploads/2018/01/Happy-Lohri-GIF.gif");
        mNames.add("Lohri");
        followurls.add("https://lohri-wishes.example/");

        mImageUrls.add("https://i0.wp.com/allindianfestival.com/wp-content/uploads/2018/11/Republic-2BDay-2BGIF-2BImages-2B-252819-2529-1.gif");
        mNames.add("Republic Day");
        followurls.add("https://republicday-wishes.example");

        mImageUrls.add("https://i2.wp.com/www.eventstodayz.com/wp-content/uploads/2017/01/beautiful-valentines-day-gif.gif?fit=377%2C281&ssl=1");
        mNames.add("Valentine's Day");
        followurls.add("https://valentine-wishes.example");

        mImageUrls.add("http://www.desiglitters.com/wp-content/uploads/2017/04/Happy-Maha-Shvaratri.gif");
        mNames.add("Maha Shivratri");
        followurls.add("https://shivratri-wishes.example");

        mImageUrls.add("https://previews.123rf.com/images/vectomart/vectomart1703/vectomart170300035/73907105-happy-holi-background-for-festival-of-colors-celebration-greetings.jpg");
        mNames.add("Holi");
        followurls.add("https://holi-wishes.example");

        mImageUrls.add("http://g-ec2.images-amazon.com/images/G/01/social/api-share/amazon_logo_500500._V323939215_.png");
        mNames.add("Shop and save on Amazon");
        followurls.add("https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=sl2&tag=example-21&linkId=LINK_ID_PLACEHOLDER&language=en_IN");

        mImageUrls.add("https://www.desicomments.com/dc3/14/399246/399246.gif");
        mNames.add("Baisakhi");
        followurls.add("https://baisakhi-wishes.example");

        mImageUrls.add("https://i.pinimg.com/originals/f5/aa/ff/f5aaff3e97e89f8f8fa73208fc1e0088.gif");
        mNames.add("Good Friday");
        followurls.add("https://goodfriday-wishes.example/");

        mImageUrls.add("https://upload.wikimedia.org/wikipedia/commons/0/0c/Pintu.gif");
        mNames.add("Mother's Day");
        followurls.add("https://mothersday-wishes.example/");

        mImageUrls.add("https://www.animatedimages.org/data/media/698/animated-fathers-day-image-0046.gif");
        mNames.add("Father's Day");
        followurls.add("https://fathersday-wishes.example/");

        mImageUrls.add("https://friendshipday2018.com/wp-content/uploads/2018/07/Happy-Friendship-Day-Animated-GIFs-2018-min.gif");
        mNames.add("Friendship day");
        followurls.add("https://friendshipday-wishes.example/");

        mImageUrls.add("https://static.vecteezy.com/system/resources/previews/000/227/316/non_2x/happy-rakhi-vector.jpg");
        mNames.add("Rakhi");
        followurls.add("https://rakhi-wishes.example/");

        mImageUrls.add("https://resize.indiatvnews.com/en/resize/newbucket/715_-/2019/08/independence-day-1565757101.jpg");
        mNames.add("Independence Day");
        followurls.add("https://independenceday-wishes.example/");

        mImageUrls.add("https://4.bp.blogspot.com/-FLBpGwFGo9U/W3vjkL6L7SI/AAAAAAAABdE/LUqIfjN-BsIH6pT7N_fdhTMKK7q6m-s9ACLcBGAs/s1600/happy-janmashtami-gif-animated-images.gif");
        mNames.add("Janamashatmi");
        followurls.add("https://janmashtami-wishes.example/");

        mImageUrls.add("https://raw.githubusercontent.com/exampleuser/data/master/askgif/hd_c1f40eea-3994-4098-9829-91e5371c0661_teacher_logo.gif");
        mNames.add("Teacher's Day");
        followurls.add("https://teachersday-wishes.example/");

        mImageUrls.add("https://d3pc1xvrcw35tl.cloudfront.net/sm/images/1050x788/mahatma-gandhi-2_20181052086.jpg");
        mNames.add("Gandhi Jayanti");
        followurls.add("https://gandhijayanti-wishes.example/");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Amazon%20Diwali%20Sale%20Affiliate%20ad.jpg?alt=media&token=TOKEN_PLACEHOLDER");
        mNames.add("Shop and save on Amazon");
        followurls.add("https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=sl2&tag=example-21&linkId=LINK_ID_PLACEHOLDER&language=en_IN");

        mImageUrls.add("https://www.bankbazaar.com/images/india/infographic/dussehra.png");
        mNames.add("Dussehra");
        followurls.add("https://dussehra-wishes.example/");

        mImageUrls.add("https://i.cbc.ca/1.3198611.1530290597!/cpImage/httpImage/image.jpg_gen/derivatives/16x9_780/fireworks-generic.jpg");
        mNames.add("Deepawali");
        followurls.add("https://diwali-wishes.example");

        mImageUrls.add("https://i.ndtvimg.com/i/2015-12/christmas_650x400_71450865126.jpg");
        mNames.add("Christmas");
        followurls.add("https://christmas-wishes.example/");

        // The adapter is rebuilt on every load, not only the first, so each language switch gets a
        // new one.
        initRecyclerView();
    }
    /**
     * Appends the same 24 entries as getDataEnglish, in the same order and with the same image and
     * link addresses. Only the captions differ, and the shopping cards keep their English
     * captions, so a card keeps its grid position across languages.
     */
    private void getDataHindi(){
        mImageUrls.add("https://www.birthdaywishes.expert/wp-content/uploads/2016/06/good-morning-pics-1.jpg");
        mNames.add("शुभ प्रभात");
        followurls.add("https://goodmorning-wishes.example");

        mImageUrls.add("https://upload.wikimedia.org/wikipedia/commons/1/15/Night.gif");
        mNames.add("शुभ रात्रि");
        followurls.add("https://goodnight-wishes.example");

        mImageUrls.add("http://g-ec2.images-amazon.com/images/G/01/social/api-share/amazon_logo_500500._V323939215_.png");
        mNames.add("\uD83D\uDD25Shop on Amazon \uD83D\uDD25");
        followurls.add("https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=sl2&tag=example-21&linkId=LINK_ID_PLACEHOLDER&language=en_IN");

        mImageUrls.add("https://johnthebaptistcs.ie/wp-content/uploads/2019/01/Happy-New-Year.jpg");
        mNames.add("नया साल");
        followurls.add("https://newyear-wishes.example");

        mImageUrls.add("https://www.123greetingmessage.net/wp-content/uploads/2018/01/Happy-Lohri-GIF.gif");
        mNames.add("लोहड़ी");
        followurls.add("https://lohri-wishes.example/");

        mImageUrls.add("https://i0.wp.com/allindianfestival.com/wp-content/uploads/2018/11/Republic-2BDay-2BGIF-2BImages-2B-252819-2529-1.gif");
        mNames.add("गणतंत्र दिवस");
        followurls.add("https://republicday-wishes.example");

        mImageUrls.add("https://i2.wp.com/www.eventstodayz.com/wp-content/uploads/2017/01/beautiful-valentines-day-gif.gif?fit=377%2C281&ssl=1");
        mNames.add("वैलेंटाइन दिवस");
        followurls.add("https://valentine-wishes.example");

        mImageUrls.add("http://www.desiglitters.com/wp-content/uploads/2017/04/Happy-Maha-Shvaratri.gif");
        mNames.add("महा शिवरात्रि");
        followurls.add("https://shivratri-wishes.example");

        mImageUrls.add("https://previews.123rf.com/images/vectomart/vectomart1703/vectomart170300035/73907105-happy-holi-background-for-festival-of-colors-celebration-greetings.jpg");
        mNames.add("होली");
        followurls.add("https://holi-wishes.example");

        mImageUrls.add("http://g-ec2.images-amazon.com/images/G/01/social/api-share/amazon_logo_500500._V323939215_.png");
        mNames.add("Shop and save on Amazon");
        followurls.add("https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=sl2&tag=example-21&linkId=LINK_ID_PLACEHOLDER&language=en_IN");

        mImageUrls.add("https://www.desicomments.com/dc3/14/399246/399246.gif");
        mNames.add("बैसाखी");
        followurls.add("https://baisakhi-wishes.example");

        mImageUrls.add("https://i.pinimg.com/originals/f5/aa/ff/f5aaff3e97e89f8f8fa73208fc1e0088.gif");
        mNames.add("गुड फ्राइडे");
        followurls.add("https://goodfriday-wishes.example/");

        mImageUrls.add("https://upload.wikimedia.org/wikipedia/commons/0/0c/Pintu.gif");
        mNames.add("मातृ दिवस");
        followurls.add("https://mothersday-wishes.example/");

        mImageUrls.add("https://www.animatedimages.org/data/media/698/animated-fathers-day-image-0046.gif");
        mNames.add("पिता दिवस");
        followurls.add("https://fathersday-wishes.example/");

        mImageUrls.add("https://friendshipday2018.com/wp-content/uploads/2018/07/Happy-Friendship-Day-Animated-GIFs-2018-min.gif");
        mNames.add("मित्रता दिवस");
        followurls.add("https://friendshipday-wishes.example/");

        mImageUrls.add("https://static.vecteezy.com/system/resources/previews/000/227/316/non_2x/happy-rakhi-vector.jpg");
        mNames.add("राखी");
        followurls.add("https://rakhi-wishes.example/");

        mImageUrls.add("https://resize.indiatvnews.com/en/resize/newbucket/715_-/2019/08/independence-day-1565757101.jpg");
        mNames.add("स्वतंत्रता दिवस");
        followurls.add("https://independenceday-wishes.example/");

        mImageUrls.add("https://4.bp.blogspot.com/-FLBpGwFGo9U/W3vjkL6L7SI/AAAAAAAABdE/LUqIfjN-BsIH6pT7N_fdhTMKK7q6m-s9ACLcBGAs/s1600/happy-janmashtami-gif-animated-images.gif");
        mNames.add("जन्माष्टमी");
        followurls.add("https://janmashtami-wishes.example/");

        mImageUrls.add("https://raw.githubusercontent.com/exampleuser/data/master/askgif/hd_c1f40eea-3994-4098-9829-91e5371c0661_teacher_logo.gif");
        mNames.add("शिक्षक दिवस");
        followurls.add("https://teachersday-wishes.example/");

        mImageUrls.add("https://d3pc1xvrcw35tl.cloudfront.net/sm/images/1050x788/mahatma-gandhi-2_20181052086.jpg");
        mNames.add("गांधी जयंती");
        followurls.add("https://gandhijayanti-wishes.example/");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Amazon%20Diwali%20Sale%20Affiliate%20ad.jpg?alt=media&token=TOKEN_PLACEHOLDER");
        mNames.add("Shop and save on Amazon");
        followurls.add("https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=sl2&tag=example-21&linkId=LINK_ID_PLACEHOLDER&language=en_IN");

        mImageUrls.add("https://www.bankbazaar.com/images/india/infographic/dussehra.png");
        mNames.add("दशहरा");
        followurls.add("https://dussehra-wishes.example/");

        mImageUrls.add("https://i.cbc.ca/1.3198611.1530290597!/cpImage/httpImage/image.jpg_gen/derivatives/16x9_780/fireworks-generic.jpg");
        mNames.add("दीपावली");
        followurls.add("https://diwali-wishes.example");

        mImageUrls.add("https://i.ndtvimg.com/i/2015-12/christmas_650x400_71450865126.jpg");
        mNames.add("क्रिसमस");
        followurls.add("https://christmas-wishes.example/");

        // Same adapter rebuild as at the end of getDataEnglish.
        initRecyclerView();
    }
    /**
     * Looks the grid up by id itself instead of using the field, because onCreate reaches this
     * method before the field is assigned. It sets a two-column grid and hands the three shared
     * lists to a new adapter, replacing any earlier one.
     */
    private void initRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(MainActivity.this, mNames, mImageUrls,followurls);
        recyclerView.setAdapter(adapter);
    }
}
