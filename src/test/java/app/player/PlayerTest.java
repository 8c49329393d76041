/*
 * Drives the player screen with a three-video list: stepping with Next and Previous, resuming from
 * a saved position through a dialog, hiding and showing controls by tap and tick, and drag
 * gestures for seek, brightness and volume. Every test starts from open(), and the helpers feed
 * the screen clicks, dialog answers and raw touch events.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

import java.time.Duration;
import java.util.ArrayList;

import model.VideoItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Each video is 60000 ms long, with id vN and a matching path; idling after setup runs
     * whatever the activity posted before the test looks.
     */
    private V_Player_Activity open(int position) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            VideoItem video = new VideoItem();
            video.id = "v" + i;
            video.path = "/sdcard/Movies/v" + i + ".mp4";
            video.duration = "60000";
            videos.add(video);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V_Player_Activity.class)
                .putExtra("videoList", videos).putExtra("position", position);
        V_Player_Activity activity = Robolectric.buildActivity(V_Player_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String playing(V_Player_Activity activity) {
        // The video view shadow records the path the player was given, so a result reads like
        // /sdcard/Movies/v1.mp4@0.
        return shadowOf(activity.player).getVideoPath() + "@" + activity.player.getCurrentPosition();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(V_Player_Activity activity, int action, float x, float y, long time) {
        // Every event has down time 0 and the given event time, so a gesture's steps are ordered
        // by time alone.
        activity.player.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    private static void drag(V_Player_Activity activity, float x1, float y1, float x2, float y2) {
        // Down at 0 ms, then moves to the midpoint at 400 ms and to the end at 800 ms, with no up
        // event, so the gesture stays open and its indicator stays shown until the test lifts.
        touch(activity, MotionEvent.ACTION_DOWN, x1, y1, 0);
        touch(activity, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 400);
        touch(activity, MotionEvent.ACTION_MOVE, x2, y2, 800);
    }

    @Test
    public void playsTheChosenVideoAndStepsInsideTheList() {
        V_Player_Activity activity = open(1);
        assertEquals("/sdcard/Movies/v1.mp4@0", playing(activity));
        activity.player.seekTo(7000);
        activity.findViewById(R.id.btnNext).performClick();
        // This press lands on the last video and leaves v2 playing, so Next stops at the end
        // rather than wrapping.
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("/sdcard/Movies/v2.mp4@0", playing(activity));
        // Leaving v1 stored its 7000 ms position, which the store hands back as a string.
        assertEquals("7000", activity.positionStore.getPosition("v1"));
        activity.findViewById(R.id.btnPrevious).performClick();
        // Returning to v1 finds that saved position and asks whether to continue.
        answer(AlertDialog.BUTTON_NEGATIVE);
        activity.findViewById(R.id.btnPrevious).performClick();
        activity.findViewById(R.id.btnPrevious).performClick();
        // The second of these presses finds v0 already first and leaves the index at 0.
        assertEquals(0, activity.currentIndex);
    }

    @Test
    public void asksToContinueFromASavedPosition() {
        AppStorage store = new AppStorage(RuntimeEnvironment.getApplication());
        store.setPosition("v0", 5000);
        store.setPosition("v1", 9000);
        V_Player_Activity activity = open(0);
        // Accepting resumes v0 at its saved 5000 ms; declining for v1 below starts it at 0.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("/sdcard/Movies/v0.mp4@5000", playing(activity));
        activity.findViewById(R.id.btnNext).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("/sdcard/Movies/v1.mp4@0", playing(activity));
    }

    @Test
    public void aTapShowsTheControlsAndTwoTicksHideThem() {
        V_Player_Activity activity = open(0);
        touch(activity, MotionEvent.ACTION_DOWN, 100, 100, 0);
        touch(activity, MotionEvent.ACTION_UP, 100, 100, 50);
        // The controls start visible, so the first tap hides them.
        assertEquals(View.INVISIBLE, activity.controlsLayout.getVisibility());
        touch(activity, MotionEvent.ACTION_DOWN, 100, 100, 0);
        touch(activity, MotionEvent.ACTION_UP, 100, 100, 50);
        // Idling 100 ms runs the work the tap left on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
        assertEquals(0, activity.tickCount);
        // Running CounterTask twice by hand gives two ticks without waiting for a timer; the 1 s
        // idle then runs what they posted.
        new CounterTask(activity).run();
        new CounterTask(activity).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, activity.controlsLayout.getVisibility());
    }

    @Test
    public void dragsSeekSetBrightnessAndVolumeUntilLifted() {
        V_Player_Activity activity = open(0);
        int width = activity.player.getWidth();
        // A horizontal drag of half the player's width seeks by half of the 60000 ms video: 30000
        // ms, shown as 0:30.
        drag(activity, 10, 200, width / 2f + 10, 200);
        assertEquals("0:30", activity.seekIndicator.getText().toString());
        assertEquals(30000, activity.player.getCurrentPosition(), 500);
        touch(activity, MotionEvent.ACTION_UP, width / 2f + 10, 200, 900);
        assertEquals(View.GONE, activity.seekIndicator.getVisibility());
        // Lifting hides the seek indicator and resets gestureMode to -1 before the vertical drags
        // below.
        assertEquals(-1, activity.gestureMode);

        // An upward drag near the left edge raises brightness above half.
        drag(activity, 10, 300, 10, 100);
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5f);
        assertEquals(View.VISIBLE, activity.brightnessIndicator.getVisibility());
        touch(activity, MotionEvent.ACTION_UP, 10, 100, 900);

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The same drag near the right edge changes the music stream volume, and the indicator
        // shows the new level as a number.
        drag(activity, width - 10, 300, width - 10, 100);
        assertNotEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(String.valueOf(audio.getStreamVolume(AudioManager.STREAM_MUSIC)), activity.volumeIndicator.getText().toString());
        touch(activity, MotionEvent.ACTION_UP, width - 10, 100, 900);
        assertEquals(View.GONE, activity.volumeIndicator.getVisibility());
    }
}
