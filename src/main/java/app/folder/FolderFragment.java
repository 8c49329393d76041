/*
 * Folder tab fragment that shows scanned video folders in a grid and owns an interstitial ad. The
 * public fields act as shared state: FolderLoadTask fills folders and builds the adapter and
 * layout manager, FolderClickListener reads context and interstitialAd, and FragmentAdListener
 * calls loadInterstitial. onAttach must run first so that context is set, and onViewCreated then
 * starts loading the ad and the folder scan.
 */
package app.folder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.databites.saxvideoplayer.videoplayer1.R;

import java.util.ArrayList;

public class FolderFragment extends Fragment implements FolderSelectListener {
    public Context context;
    public InterstitialAd interstitialAd;
    public GridLayoutManager layoutManager;
    public RecyclerView folderRecyclerView;
    public FolderAdapter folderAdapter;
    public ArrayList<Folder> folders = new ArrayList<>();
    public String logTag = "Vide_FolderFragment";

    /**
     * FragmentAdListener calls this when an ad closes, so a new ad can load for the next folder
     * tap.
     */
    public final void loadInterstitial() {
        this.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, the load task and the click listener, which use it in place of
        // getContext.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_tab_folder, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.folderRecyclerView = view.findViewById(R.id.rcvFolders);
        // The ad is created and assigned before the load task starts, so interstitialAd exists by
        // the time any folder can be tapped.
        InterstitialAd ad = new InterstitialAd(getActivity());
        ad.setAdUnitId(getString(R.string.admob_interstial_full));
        ad.setAdListener(new FragmentAdListener(this));
        this.interstitialAd = ad;
        ad.loadAd(new AdRequest(new AdRequest.Builder()));
        // The task clears the list on the main thread, scans on a background thread, then attaches
        // the adapter on the main thread.
        new FolderLoadTask(this).execute();
    }
}
