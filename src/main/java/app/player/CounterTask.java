/*
 * Timer task that adds one to the activity's tickCount on each run until the count reaches 2;
 * later runs leave it unchanged.
 */
package app.player;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

import java.util.TimerTask;

public class CounterTask extends TimerTask {
    public final V_Player_Activity activity;

    public CounterTask(V_Player_Activity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void run() {
        if (this.activity.tickCount < 2) {
            this.activity.tickCount++;
        }
    }
}
