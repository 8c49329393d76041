package b6;

/**
 * Stand-in for the ad SDK's video controller (shrunk name): the stand-in's ads have no video.
 */
public class r_2 {
    public a_2 callbacks;

    /** Whether the ad has a video. */
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks; a() tells that the video ended. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
