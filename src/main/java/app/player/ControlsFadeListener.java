/*
 * Animation listener for the player's controls. When the fade starts, it makes the activity's
 * controls layout visible, reaching that layout through the owning ControlsAnimator; repeat and
 * end do nothing.
 */
package app.player;

import android.view.View;
import android.view.animation.Animation;

import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

public class ControlsFadeListener implements Animation.AnimationListener {
    /**
     * The owning animator, whose activity field leads to the layout that gets shown.
     */
    public final V_Player_Activity.ControlsAnimator parent;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public ControlsFadeListener(V_Player_Activity.ControlsAnimator controlsAnimator) {
        this.parent = controlsAnimator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Showing the controls at the start keeps the fade-in visible from its first frame.
        this.parent.activity.controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
