package ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the ad SDK's native ad loader (ads are a service that is not rebuilt). A load with
 * an ad unit hands one plain ad (headline, body, call to action and one solid image, no video) to
 * the listener on the main thread; without one it reports failure code 1.
 */
public class AdLoader {
    private final String adUnitId;
    private final d6.k_2.a_2 listener;
    private final AdListener adListener;

    public AdLoader(Context context, String adUnitId, d6.k_2.a_2 listener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (TextUtils.isEmpty(adUnitId)) {
            adListener.onAdFailedToLoad(1);
            return;
        }
        final b7.a5_2 ad = new b7.a5_2("Test ad", "A plain test ad", "Install");
        ad.b.add(new b7.a5_2.a_2(new ColorDrawable(Color.rgb(255, 152, 0))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.m(ad);
                adListener.onAdLoaded();
            }
        });
    }
}
