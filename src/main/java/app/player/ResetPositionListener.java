/*
 * Answers the start-over-or-continue choice for the current video: start over plays from 0, while
 * continue plays from the position stored under the current video's id.
 */
package app.player;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

import callback.ResumeChoiceListener;

public class ResetPositionListener implements ResumeChoiceListener {
    public final V_Player_Activity activity;

    public ResetPositionListener(V_Player_Activity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onStartOver() {
        this.activity.startPosition = 0;
        this.activity.playVideo();
    }

    @Override
    public void onContinue() {
        V_Player_Activity playerActivity = this.activity;
        // Long.parseLong throws NumberFormatException if the stored value is null or not a whole
        // number.
        playerActivity.startPosition = Long.parseLong(playerActivity.positionStore.getPosition(playerActivity.videoList.get(playerActivity.currentIndex).id));
        this.activity.playVideo();
    }
}
