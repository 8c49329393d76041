/*
 * Forwards a tap on the previous button to V_Player_Activity.playPrevious, passing the activity's
 * own player; the tapped view is not used, and the activity does the bounds check.
 */
package app.player;

import android.view.View;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

/**
 * Steps back to the previous video, passing the activity's current player along.
 */
public class PreviousClickListener implements View.OnClickListener {
    public final V_Player_Activity activity;

    public PreviousClickListener(V_Player_Activity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.playPrevious(this.activity.player);
    }
}
