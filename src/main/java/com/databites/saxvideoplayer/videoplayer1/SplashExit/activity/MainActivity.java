/*
 * Asks for the video read permission and, once it is granted, puts FolderFragment in its
 * container. Meanwhile it loads a native ad whose listeners reach the loading, placeholder and
 * container views through the public fields. It also keeps the spinner's choice for the store
 * button's listener.
 */
package com.databites.saxvideoplayer.videoplayer1.SplashExit.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import app.ads.MainAdListener;
import app.ads.MainNativeAdListener;
import app.ads.PlayStoreClickListener;
import app.folder.FolderFragment;

import com.databites.saxvideoplayer.videoplayer1.R;

/**
 * The main screen: the video folders, an exit-style native ad and a picker of store apps.
 */
public class MainActivity extends FragmentActivity {
    /**
     * API level 33 and up use the narrower READ_MEDIA_VIDEO permission, and older levels need
     * READ_EXTERNAL_STORAGE, so the name is picked by the running level.
     */
    private static final String READ_VIDEOS = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    public View loadingView;
    public View placeholderView;
    public FrameLayout nativeAdContainer;
    /**
     * Position of the chosen name in R.array.app_names. StartActivity.appLinks holds the links in
     * the same order, so this index picks the matching link.
     */
    public int selectedAppIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingView = findViewById(R.id.loadingView);
        placeholderView = findViewById(R.id.placeholderView);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        new AdLoader(this, getString(R.string.admob_native), new MainNativeAdListener(this), new MainAdListener(this))
                .loadAd(new AdRequest(new AdRequest.Builder()));
        Spinner apps = findViewById(R.id.spinnerApps);
        apps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.app_names)));
        apps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedAppIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btnOpenStore).setOnClickListener(new PlayStoreClickListener(this));
        if (checkSelfPermission(READ_VIDEOS) == PackageManager.PERMISSION_GRANTED) {
            showFolders();
        } else {
            // The folders appear only after the answer arrives in onRequestPermissionsResult,
            // which does not compare the request code 1001.
            requestPermissions(new String[]{READ_VIDEOS}, 1001);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the request is interrupted, hence the length check; a
        // denial leaves the folder container empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showFolders();
        }
    }

    private void showFolders() {
        // Using replace keeps at most one folder fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.folderContainer, new FolderFragment()).commit();
    }

    public boolean isNetworkAvailable() {
        return StartActivity.isNetworkAvailable(this);
    }
}
