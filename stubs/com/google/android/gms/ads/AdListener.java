package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener (ads are a service that is not rebuilt): every callback
 * is empty until a listener overrides it.
 */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
