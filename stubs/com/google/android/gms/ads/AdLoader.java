/*
 * Delivers one fixed, built-in ad instead of fetching one from the ad network the way the SDK
 * does; the context and the request are ignored.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the ad SDK's native ad loader (ads are a service that is not rebuilt). A load with
 * an ad unit hands one plain ad (headline, body, call to action and one solid image, no video) to
 * the listener on the main thread; without one it reports failure code 1.
 */
public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
    private final AdListener adListener;

    public AdLoader(Context context, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (TextUtils.isEmpty(adUnitId)) {
            adListener.onAdFailedToLoad(1);
            return;
        }
        final UnifiedNativeAd ad = new UnifiedNativeAd("Test ad", "A plain test ad", "Install");
        ad.getImages().add(new NativeAd.Image(new ColorDrawable(Color.rgb(255, 152, 0))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnifiedNativeAdLoaded(ad);
                adListener.onAdLoaded();
            }
        });
    }
}
