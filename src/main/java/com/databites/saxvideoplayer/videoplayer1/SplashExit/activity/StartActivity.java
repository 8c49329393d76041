/*
 * Start screen: fills the shared appLinks list from resources, then loads a native ad into
 * nativeAdContainer and an interstitial. Start leads to MainActivity and Back leads to the exit
 * question. MainActivity also reuses the network check.
 */
package com.databites.saxvideoplayer.videoplayer1.SplashExit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.ads.StartAdListener;
import app.ads.StartAdLoadListener;
import app.ads.StartNativeAdListener;

import com.databites.saxvideoplayer.videoplayer1.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start screen: a small native ad, a Start button that shows the interstitial and opens the
 * main screen, and Back that asks whether to exit.
 */
public class StartActivity extends Activity {
    /** The store links of the promoted apps, in the order of their names. */
    public static ArrayList<String> appLinks = new ArrayList<>();
    public FrameLayout nativeAdContainer;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The list is refilled on every create. MainActivity's store button reads it statically,
        // so this screen must be created first, or the list is still empty.
        appLinks = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.app_links)));
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        new AdLoader(this, getString(R.string.admob_native), new StartNativeAdListener(this), new StartAdListener(this))
                .loadAd(new AdRequest(new AdRequest.Builder()));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstial_full));
        interstitialAd.setAdListener(new StartAdLoadListener(this));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        // The main screen opens whether or not the ad is ready; this screen stays underneath
        // because it is not finished.
        findViewById(R.id.btnStart).setOnClickListener(view -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            startActivity(new Intent(this, MainActivity.class));
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes this screen directly; it always asks through
        // BackActivity.
        startActivity(new Intent(this, BackActivity.class));
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable(this);
    }

    /**
     * Package-private and static so that MainActivity can reuse it. getActiveNetworkInfo returns
     * null when there is no active network, and that counts as offline.
     */
    static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
