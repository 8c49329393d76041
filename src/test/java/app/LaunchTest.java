/*
 * Resolves the app's launcher activity from the package manager and runs it through the two-second
 * splash delay. It then follows each started intent by hand, building the next activity from it
 * and printing the visible texts of its window.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.SplashActivity;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher would and follows it from the splash to the main screen,
 * printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensSplashThenStartThenMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent rather than being named here, so the check below
        // fails if the manifest's launcher is anything other than SplashActivity.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        // Advancing the main looper's clock by two seconds runs the splash's postDelayed callback,
        // which shows the ad, starts StartActivity and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The interstitial was shown and closed, and its listener loaded the next one.
        assertTrue(((SplashActivity) splash).interstitialAd.isLoaded());
        assertTrue(splash.isFinishing());

        // Robolectric does not launch started activities: getNextStartedActivity only returns the
        // recorded intent, which open then builds.
        Activity start = open(shadowOf(splash).getNextStartedActivity(), StartActivity.class);
        // One child means the start screen's native ad view was placed in its container during
        // open's idle.
        assertEquals(1, ((StartActivity) start).nativeAdContainer.getChildCount());
        start.findViewById(R.id.btnStart).performClick();
        open(shadowOf(start).getNextStartedActivity(), MainActivity.class);
    }

    static Activity open(Intent intent, Class<? extends Activity> expected) {
        // Checks that the intent targets the expected class before building the activity with that
        // same intent, so its extras reach the new activity. The idle then runs posted work, such
        // as ad callbacks, before the window is described.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder("== " + activity.getTitle() + " (" + expected.getSimpleName() + ")\n");
        describe(activity.getWindow().getDecorView(), shown);
        System.out.print(shown);
        return activity;
    }

    private static void describe(View view, StringBuilder out) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof Spinner) {
            out.append("  Spinner: ").append(((Spinner) view).getSelectedItem()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
