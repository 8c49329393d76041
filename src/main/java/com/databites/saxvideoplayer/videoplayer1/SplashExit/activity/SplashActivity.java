/*
 * Launcher screen: starts loading an interstitial, then after a fixed two seconds shows it if it
 * has loaded and opens StartActivity either way.
 */
package com.databites.saxvideoplayer.videoplayer1.SplashExit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.ads.SplashAdLoadListener;

import com.databites.saxvideoplayer.videoplayer1.R;

/**
 * The launcher: loads an interstitial, shows it once loaded and moves on to the start screen.
 */
public class SplashActivity extends Activity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstial_full));
        interstitialAd.setAdListener(new SplashAdLoadListener(this));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        // The delay does not wait for the ad, so a load slower than 2000 ms is simply skipped.
        // finish removes the splash from the back stack, so Back never returns to it.
        new Handler().postDelayed(() -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }, 2000);
    }
}
