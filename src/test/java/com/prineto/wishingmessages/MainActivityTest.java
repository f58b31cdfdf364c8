/*
 * Drives MainActivity through Robolectric and checks the home grid, the language toggle and the
 * buttons that start other activities. Before each test, setUp builds a fresh activity; on the
 * first test of the run it also installs a Picasso singleton that records each requested image URI
 * in a static list and fails every load. The card helper scrolls the grid and idles the main
 * looper so that the holder at a position is laid out before it is read, and labels reads all 24
 * cards through it. Started intents are read back from the activity's shadow, and each call to
 * getNextStartedActivity consumes one.
 */
package com.prineto.wishingmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The 24 English labels in adapter order. One label appears twice, so the list comparison
     * checks each position, not just membership.
     */
    private static final List<String> ENGLISH = Arrays.asList("Good Morning", "Good Night",
            "\uD83D\uDD25Shop on Amazon \uD83D\uDD25", "New Year", "Lohri", "Republic Day",
            "Valentine's Day", "Maha Shivratri", "Holi", "Shop and save on Amazon", "Baisakhi",
            "Good Friday", "Mother's Day", "Father's Day", "Friendship day", "Rakhi",
            "Independence Day", "Janamashatmi", "Teacher's Day", "Gandhi Jayanti",
            "Shop and save on Amazon", "Dussehra", "Deepawali", "Christmas");
    /**
     * Short link that both home shop buttons and RedirectActivity's shop image are expected to
     * open.
     */
    private static final String SHOP = "https://amzn.to/31s7RtS";
    /**
     * Store page that the rate button opens and that the shared text must end with.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.example.wishingmessages";
    /** The image URLs that the cards hand to Picasso, in the order they are bound. */
    private static final List<Uri> requestedImages = new ArrayList<>();
    /**
     * Static because Picasso keeps one singleton for the whole run and setSingletonInstance cannot
     * replace it, so it is installed only on the first setUp.
     */
    private static boolean offlinePicassoInstalled;

    private MainActivity activity;

    @Before
    public void setUp() {
        // The list is static and outlives each test, so it is cleared here to hold only this
        // test's requests.
        requestedImages.clear();
        if (!offlinePicassoInstalled) {
            // Picasso keeps one instance for the whole run: record each card's request and fail
            // its load at once, so no test goes to the network.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .requestTransformer(new Picasso.RequestTransformer() {
                        // Runs for each request before it is dispatched, so every bound card's URI
                        // is recorded even though the load then fails.
                        @Override
                        public Request transformRequest(Request request) {
                            requestedImages.add(request.uri);
                            return request;
                        }
                    })
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            // Claiming every request means this handler serves the card URLs
                            // instead of a network handler.
                            return true;
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) throws IOException {
                            // Failing at once leaves each ImageView without an image and keeps
                            // tests from waiting on I/O.
                            throw new IOException("offline");
                        }
                    }).build());
            offlinePicassoInstalled = true;
        }
        // setup() takes the activity through create, start and resume, so the grid is filled
        // before any assertion.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * scrollToPosition only requests a layout. Idling the main looper runs it, so off-screen
     * positions return a bound holder instead of null.
     */
    private RecyclerView.ViewHolder card(int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        // The count is fixed at 24, the item count asserted elsewhere, so a shorter grid fails
        // here on a null holder.
        for (int n = 0; n < 24; n++) {
            labels.add(((TextView) card(n).itemView.findViewById(R.id.image_name)).getText().toString());
        }
        return labels;
    }

    /**
     * Returns null if the click started nothing.
     */
    private Intent clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheEnglishCardsInTwoColumnsWithTheirImages() {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // The launcher intent must resolve to MainActivity, so the manifest is checked too.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        assertNotNull(recyclerView.getLayoutAnimation());
        assertEquals(24, recyclerView.getAdapter().getItemCount());
        assertEquals(ENGLISH, labels());
        assertEquals(Uri.parse("https://www.birthdaywishes.expert/wp-content/uploads/2016/06/good-morning-pics-1.jpg"),
                requestedImages.get(0));
        RecyclerView.ViewHolder last = card(23);
        // Clearing after the scroll and then rebinding position 23 directly shows that one bind
        // issues exactly one Picasso request, carrying that card's own image URL.
        requestedImages.clear();
        recyclerView.getAdapter().bindViewHolder(last, 23);
        assertEquals(Arrays.asList(Uri.parse("https://i.ndtvimg.com/i/2015-12/christmas_650x400_71450865126.jpg")),
                requestedImages);
    }

    @Test
    public void tappingACardOpensItsFollowUrl() {
        // Index 3 is the New Year card in ENGLISH.
        card(3).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://newyear-wishes.example"), intent.getData());
        Uri gandhiJayanti = Uri.parse("https://gandhijayanti-wishes.example/");
        card(19).itemView.performClick();
        assertEquals(gandhiJayanti, shadowOf(activity).getNextStartedActivity().getData());
        // After the language toggle, card 19 still opens the same follow URL, so switching swaps
        // its label but not its link.
        activity.findViewById(R.id.language).performClick();
        card(19).itemView.performClick();
        assertEquals(gandhiJayanti, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void languageAlternatesOnEveryTap() {
        // Three taps cover English to Hindi, back to English, and Hindi again, checking that the
        // toggle keeps alternating after a round trip.
        for (int tap = 1; tap <= 3; tap++) {
            activity.findViewById(R.id.language).performClick();
            List<String> labels = labels();
            if (tap % 2 == 1) {
                assertEquals("हिंदी में बदल गया", ShadowToast.getTextOfLatestToast());
                assertEquals("शुभ प्रभात", labels.get(0));
                assertEquals("क्रिसमस", labels.get(23));
            } else {
                assertEquals("Switched to English", ShadowToast.getTextOfLatestToast());
                assertEquals(ENGLISH, labels);
            }
            // The count stays 24 after each switch, so the lists are refilled rather than appended
            // to.
            assertEquals(24, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void shareOpensAChooserWithTheMessage() {
        Intent chooser = clickAndGetStarted(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The real ACTION_SEND intent travels inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the ending is pinned: the message body may change, but it must finish with a
        // newline and the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
    }

    @Test
    public void textsImagesAndGifsOpenRedirectWithTheirPage() {
        int[] ids = {R.id.text, R.id.Images, R.id.gif};
        for (int n = 0; n < ids.length; n++) {
            Intent intent = clickAndGetStarted(ids[n]);
            assertEquals(RedirectActivity.class.getName(), intent.getComponent().getClassName());
            // Array order matters here: text, images and GIFs must pass extra i values 1, 2 and 3.
            assertEquals(n + 1, intent.getIntExtra("i", 0));
        }
    }

    @Test
    public void shopLinksOpenTheShortLink() {
        assertEquals(Uri.parse(SHOP), clickAndGetStarted(R.id.ivamazonad).getData());
        assertEquals(Uri.parse(SHOP), clickAndGetStarted(R.id.shop).getData());
        // Built directly with i set to 1 so RedirectActivity's own shop image can be clicked
        // without going through the home screen.
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class,
                new Intent().putExtra("i", 1)).setup().get();
        redirect.findViewById(R.id.ivamznad2).performClick();
        Intent intent = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(SHOP), intent.getData());
    }

    @Test
    public void rateUsShowsAToastThenOpensTheStorePage() {
        Intent intent = clickAndGetStarted(R.id.star);
        // One click both shows the toast and starts the store intent.
        assertEquals("Rate us down here", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(STORE), intent.getData());
    }
}
