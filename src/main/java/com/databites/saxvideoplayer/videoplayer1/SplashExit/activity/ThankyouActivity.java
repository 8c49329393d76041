/*
 * Last screen of the exit path: loads a native ad whose two listeners receive this activity and
 * work on placeholderView and nativeAdContainer through the public fields.
 */
package com.databites.saxvideoplayer.videoplayer1.SplashExit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import app.ads.ThankyouAdListener;
import app.ads.ThankyouNativeAdListener;

import com.databites.saxvideoplayer.videoplayer1.R;

/**
 * Thanks the user on the way out, with an exit-style native ad.
 */
public class ThankyouActivity extends Activity {
    public View placeholderView;
    public FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        placeholderView = findViewById(R.id.placeholderView);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        // The fields above are assigned first because the listeners may reach them as soon as the
        // loader reports.
        new AdLoader(this, getString(R.string.admob_native), new ThankyouNativeAdListener(this), new ThankyouAdListener(this))
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
