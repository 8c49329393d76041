/*
 * Reloads the fragment's interstitial ad after it closes and logs load failures; the loaded and
 * opened callbacks do nothing.
 */
package app.folder;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class FragmentAdListener extends AdListener {
    public final FolderFragment fragment;

    @Override
    public void onAdClosed() {
        // Without this reload, isLoaded stays false after the first ad, so later folder taps show
        // no ad.
        this.fragment.loadInterstitial();
    }

    public FragmentAdListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is logged with an empty tag.
        Log.e("", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
