/*
 * Forwards a tap on the next button to V_Player_Activity.playNext, passing the activity's own
 * player; the tapped view is not used.
 */
package app.player;

import android.view.View;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

/**
 * Advances to the next video, passing the activity's current player along.
 */
public class NextClickListener implements View.OnClickListener {
    public final V_Player_Activity activity;

    public NextClickListener(V_Player_Activity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.playNext(this.activity.player);
    }
}
