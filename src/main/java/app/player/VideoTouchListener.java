/*
 * Touch handler for the video view that gives each event to the gesture detector first and stops
 * there if the detector consumes it. Otherwise, when the finger lifts, it clears the activity's
 * gesture mode and start value and hides the volume, brightness and seek indicators.
 */
package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

public class VideoTouchListener implements View.OnTouchListener {
    public final V_Player_Activity activity;
    public final GestureDetector detector;

    public VideoTouchListener(V_Player_Activity playerActivity, GestureDetector gestureDetector) {
        this.activity = playerActivity;
        this.detector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.detector.onTouchEvent(motionEvent)) {
            return true;
        }
        // finger lifted: reset the gesture state and hide the indicators
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            // -1 marks no gesture in progress.
            this.activity.gestureMode = -1;
            this.activity.gestureStartValue = -1.0f;
            this.activity.volumeIndicator.setVisibility(View.GONE);
            this.activity.brightnessIndicator.setVisibility(View.GONE);
            this.activity.seekIndicator.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the view's own handling still receives
        // it.
        return false;
    }
}
