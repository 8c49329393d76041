package d6;

/**
 * Stand-in for the ad SDK's native ad (shrunk names): a advertiser, b body, c call to action,
 * d headline, e price, f star rating, g store, h video controller.
 */
public abstract class k_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract b6.r_2 h();

    /** Receives a loaded native ad. */
    public interface a_2 {
        void m(k_2 nativeAd);
    }
}
