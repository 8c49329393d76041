package b6;

/**
 * Stand-in: the ad SDK's ad request and its builder under their shrunk names.
 */
public class e_2 extends ads.AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends ads.AdRequest.Builder {
    }
}
