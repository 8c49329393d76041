/*
 * Confirms an exit. An interstitial starts loading as soon as the screen opens; Yes shows it if it
 * is ready and always opens the thank-you screen, and No closes this screen.
 */
package com.databites.saxvideoplayer.videoplayer1.SplashExit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.ads.BackAdLoadListener;

import com.databites.saxvideoplayer.videoplayer1.R;

/**
 * Asks whether to exit: Yes shows the interstitial and says thank you, No returns.
 */
public class BackActivity extends Activity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstial_full));
        interstitialAd.setAdListener(new BackAdLoadListener(this));
        // Loading begins in onCreate, so the ad has until Yes is tapped to arrive.
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        findViewById(R.id.btnYes).setOnClickListener(view -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // This runs whether or not the ad was ready, so a slow or failed load never blocks the
            // exit path; this screen is not finished here.
            startActivity(new Intent(this, ThankyouActivity.class));
        });
        findViewById(R.id.btnNo).setOnClickListener(view -> finish());
    }
}
