/*
 * Shows a loaded unified native ad inside a ThankyouActivity. The load callback asks the system
 * ConnectivityManager for the active network itself. Only when that network is connected or
 * connecting does it hide the placeholder, show nativeAdContainer, inflate the exit ad layout and
 * bind each ad asset to its child view. The finished view replaces whatever the container held,
 * and video events go to a ThankyouMediaCallback.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;

import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.ThankyouActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ThankyouNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{

    /**
     * Used for the system service lookup, the inflater, and the placeholder and container views;
     * held for as long as the listener lives.
     */
    public final ThankyouActivity activity;

    public ThankyouNativeAdListener(ThankyouActivity thankyouactivity)
    {
        activity = thankyouactivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd)
    {
        // getActiveNetworkInfo returns null when there is no active network, so the null test must
        // come before isConnectedOrConnecting.
        NetworkInfo networkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting also counts; when neither holds, the ad is dropped
        // and the placeholder stays as it was.
        if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            activity.placeholderView.setVisibility(View.GONE);
            activity.nativeAdContainer.setVisibility(View.VISIBLE);

            // Inflated without a parent so it can be added to the container at the end; the layout
            // must hold every ad_ id looked up below, with the view types the casts expect.
            UnifiedNativeAdView unifiednativeadview = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_exit, null);

            VideoController videoController = nativeAd.getVideoController();

            videoController.setVideoLifecycleCallbacks(new ThankyouMediaCallback(activity));
            MediaView mediaview = unifiednativeadview.findViewById(R.id.ad_media);
            ImageView imageview = unifiednativeadview.findViewById(R.id.ad_image);
            // When the ad has video content the media view renders; otherwise the image view
            // shows the first of its images, which must exist.
            if (videoController.hasVideoContent()) {
                unifiednativeadview.setMediaView(mediaview);
                imageview.setVisibility(View.GONE);
            } else {
                unifiednativeadview.setImageView(imageview);
                mediaview.setVisibility(View.GONE);
                imageview.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            }
            // Asset views are registered first because the getters used from here on return
            // exactly these children; headline, body and call to action are then filled with no
            // null check.
            unifiednativeadview.setHeadlineView(unifiednativeadview.findViewById(R.id.ad_headline));
            unifiednativeadview.setBodyView(unifiednativeadview.findViewById(R.id.ad_body));
            unifiednativeadview.setCallToActionView(unifiednativeadview.findViewById(R.id.ad_call_to_action));
            unifiednativeadview.setIconView(unifiednativeadview.findViewById(R.id.ad_app_icon));
            unifiednativeadview.setPriceView(unifiednativeadview.findViewById(R.id.ad_price));
            unifiednativeadview.setStarRatingView(unifiednativeadview.findViewById(R.id.ad_stars));
            unifiednativeadview.setStoreView(unifiednativeadview.findViewById(R.id.ad_store));
            unifiednativeadview.setAdvertiserView(unifiednativeadview.findViewById(R.id.ad_advertiser));
            ((TextView) unifiednativeadview.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) unifiednativeadview.getBodyView()).setText(nativeAd.getBody());
            ((Button) unifiednativeadview.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Optional assets: a missing icon, price or store hides its view with GONE so the
            // space collapses, while a missing rating or advertiser below uses INVISIBLE and keeps
            // its space.
            if (nativeAd.getIcon() == null) {
                unifiednativeadview.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) unifiednativeadview.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                unifiednativeadview.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                unifiednativeadview.getPriceView().setVisibility(View.GONE);
            } else {
                unifiednativeadview.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) unifiednativeadview.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                unifiednativeadview.getStoreView().setVisibility(View.GONE);
            } else {
                unifiednativeadview.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) unifiednativeadview.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                unifiednativeadview.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) unifiednativeadview.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                unifiednativeadview.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                unifiednativeadview.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) unifiednativeadview.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                unifiednativeadview.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is attached only after every asset view has been set and filled.
            unifiednativeadview.setNativeAd(nativeAd);
            // Clearing first keeps a single ad in the container, so a later load replaces the
            // earlier view instead of stacking beside it.
            activity.nativeAdContainer.removeAllViews();
            activity.nativeAdContainer.addView(unifiednativeadview);
        }
    }
}
