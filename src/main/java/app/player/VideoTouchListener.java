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
        // Events the gesture detector consumes never reach the lift check below.
        if (this.detector.onTouchEvent(motionEvent)) {
            return true;
        }
        // finger lifted: reset the gesture state and hide the indicators
        if ((motionEvent.getAction() & 0xff) == 1) {
            V_Player_Activity playerActivity = this.activity;
            // -1 marks no gesture in progress; 8 is View.GONE for the indicators.
            playerActivity.gestureMode = -1;
            playerActivity.gestureStartValue = -1.0f;
            playerActivity.volumeIndicator.setVisibility(8);
            this.activity.brightnessIndicator.setVisibility(8);
            this.activity.seekIndicator.setVisibility(8);
        }
        // Returning false lets the view's own touch handling see the event as well.
        return false;
    }
}
