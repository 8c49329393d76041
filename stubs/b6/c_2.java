package b6;

/**
 * Stand-in: the ad SDK's listener under its shrunk name. onAdClosed hands on to o and
 * onAdFailedToLoad to s; the other callbacks are empty.
 */
public class c_2 extends ads.AdListener {
    public void A() {
    }

    public void F() {
    }

    public void o() {
    }

    public void s(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        o();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        s(errorCode);
    }
}
