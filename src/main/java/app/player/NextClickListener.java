package app.player;

import android.view.View;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

/**
 * Advances to the next video, passing the activity's current player along.
 */
public class SecondActionClickListener implements View.OnClickListener {
    public final V_Player_Activity activity;

    public SecondActionClickListener(V_Player_Activity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        V_Player_Activity playerActivity = this.activity;
        playerActivity.playNext(playerActivity.player);
    }
}
