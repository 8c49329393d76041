/*
 * Drives the start, exit and main screens by hand and checks the native ad listeners of the start,
 * main and thank-you screens. It checks what a loaded ad puts on screen, which optional assets it
 * shows, and that an ad arriving offline is ignored. Activities are built without intents, and the
 * main looper is idled so ad callbacks have run before anything is read.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.BackActivity;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.ThankyouActivity;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * The order of these ids is the order of the numbers in shown's result.
     */
    private static final int[] ASSETS = {R.id.ad_media, R.id.ad_image, R.id.ad_app_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser};

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** An ad with a video and every optional asset. */
    private static UnifiedNativeAd fullAd() {
        // An anonymous subclass overrides the optional getters, so every asset has a value and the
        // video controller reports video content.
        return new UnifiedNativeAd("Headline", "Body", "Go") {
            public String getAdvertiser() { return "Advertiser"; }
            public String getPrice() { return "$1"; }
            public Double getStarRating() { return 4.5; }
            public String getStore() { return "Store"; }
            public NativeAd.Image getIcon() { return new NativeAd.Image(new ColorDrawable(Color.RED)); }
            public VideoController getVideoController() {
                return new VideoController() {
                    public boolean hasVideoContent() { return true; }
                };
            }
        };
    }

    /**
     * Reads the visibilities from the container's first child, the inflated ad view, as View
     * constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE, separated by spaces.
     */
    private static String shown(ViewGroup container) {
        StringBuilder visibilities = new StringBuilder();
        for (int id : ASSETS) {
            visibilities.append(container.getChildAt(0).findViewById(id).getVisibility()).append(' ');
        }
        return visibilities.toString().trim();
    }

    @Test
    public void startBackYesNoAndThankYou() {
        StartActivity start = open(StartActivity.class);
        // onBackPressed is called directly; the next started intent shows that it went to
        // BackActivity.
        start.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Built fresh rather than from that intent, since BackActivity reads no extras.
        BackActivity back = open(BackActivity.class);
        back.findViewById(R.id.btnYes).performClick();
        assertEquals(ThankyouActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        // Shown, closed, and loaded again by BackAdLoadListener.
        assertTrue(back.interstitialAd.isLoaded());
        // No only finishes, so the activity is left finishing.
        back.findViewById(R.id.btnNo).performClick();
        assertTrue(back.isFinishing());
        ThankyouActivity thanks = open(ThankyouActivity.class);
        // After open's idle, the thank-you ad has arrived, its placeholder is gone and its
        // headline is shown.
        assertEquals(View.GONE, thanks.placeholderView.getVisibility());
        assertEquals("Test ad", ((TextView) thanks.nativeAdContainer.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void mainShowsItsAdAndOpensTheSelectedStoreApp() {
        // StartActivity is created first because its onCreate fills the static appLinks that the
        // store button uses.
        open(StartActivity.class);
        MainActivity main = open(MainActivity.class);
        assertEquals(View.GONE, main.loadingView.getVisibility());
        assertEquals(View.GONE, main.placeholderView.getVisibility());
        ((Spinner) main.findViewById(R.id.spinnerApps)).setSelection(1);
        // Spinner reports a selection asynchronously, so the looper must run before
        // selectedAppIndex becomes 1.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnOpenStore).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link opened is the one at the spinner's index in appLinks.
        assertEquals(StartActivity.appLinks.get(1), store.getDataString());
        // From here on, Robolectric throws ActivityNotFoundException for any intent that no
        // activity resolves, so the second click ends in the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.btnOpenStore).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdListenersShowOnlyTheAssetsTheAdHas() {
        StartActivity start = open(StartActivity.class);
        MainActivity main = open(MainActivity.class);
        ThankyouActivity thanks = open(ThankyouActivity.class);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener[] listeners = {new StartNativeAdListener(start), new MainNativeAdListener(main), new ThankyouNativeAdListener(thanks)};
        ViewGroup[] containers = {start.nativeAdContainer, main.nativeAdContainer, thanks.nativeAdContainer};
        for (int i = 0; i < listeners.length; i++) {
            // The stand-in's plain ad: an image and no optional asset.
            assertEquals("8 0 8 8 8 4 4", shown(containers[i]));
            // The ad delivered during open shows its image asset, which is checked by drawable
            // type.
            assertTrue(((ImageView) containers[i].findViewById(R.id.ad_image)).getDrawable() instanceof ColorDrawable);
            // The full ad is fed in directly. The container must still hold exactly one child, so
            // the listener replaces its old view rather than adding another.
            listeners[i].onUnifiedNativeAdLoaded(fullAd());
            assertEquals(1, containers[i].getChildCount());
            // With video content, the media view shows and the still image is gone, and every
            // optional asset the full ad has becomes visible.
            assertEquals("0 8 0 0 0 0 0", shown(containers[i]));
            assertEquals("$1", ((TextView) containers[i].findViewById(R.id.ad_price)).getText().toString());
            assertEquals("Store", ((TextView) containers[i].findViewById(R.id.ad_store)).getText().toString());
            assertEquals(4.5f, ((RatingBar) containers[i].findViewById(R.id.ad_stars)).getRating(), 0f);
        }
        // With no active network, isNetworkAvailable reports false.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int i = 0; i < listeners.length; i++) {
            View before = containers[i].getChildAt(0);
            listeners[i].onUnifiedNativeAdLoaded(new UnifiedNativeAd("Dropped", "", ""));
            // The same view object remains, so each listener drops an ad that arrives while
            // offline.
            assertEquals(before, containers[i].getChildAt(0));
        }
    }
}
