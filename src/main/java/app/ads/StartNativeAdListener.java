package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b6.r_2;

import b7.a5_2;

import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills a freshly inflated small ad view with one native ad and swaps it into the activity's
 * container.
 */
public class StartNativeAdListener
    implements d6.k_2.a_2
{

    public final StartActivity activity;

    public StartNativeAdListener(StartActivity startactivity)
    {
        activity = startactivity;
    }

    @Override
    public void m(d6.k_2 nativeAd)
    {
        // Without a network the delivered ad is dropped, and the container keeps its current
        // visibility.
        if(activity.isNetworkAvailable()) {

            activity.nativeAdContainer.setVisibility(View.VISIBLE);
            // Inflated without a parent, so the root's layout_ attributes are ignored until
            // addView attaches it.
            UnifiedNativeAdView unifiednativeadview = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_small, null);

            r_2 videoController = nativeAd.h();

            videoController.b(new StartMediaCallback(activity));
            MediaView mediaview = (MediaView) unifiednativeadview.findViewById(R.id.ad_media);
            ImageView imageview = (ImageView) unifiednativeadview.findViewById(R.id.ad_image);
            // When videoController.a() is true the media view renders; otherwise the image view
            // shows the first entry of b, which must exist.
            if (videoController.a()) {
                unifiednativeadview.setMediaView(mediaview);
                imageview.setVisibility(View.GONE);
            } else {
                unifiednativeadview.setImageView(imageview);
                mediaview.setVisibility(View.GONE);
                // Casting to a5_2 throws ClassCastException for any other implementation.
                imageview.setImageDrawable(((a5_2) nativeAd).b.get(0).a());
            }
            unifiednativeadview.setHeadlineView(unifiednativeadview.findViewById(R.id.ad_headline));
            unifiednativeadview.setBodyView(unifiednativeadview.findViewById(R.id.ad_body));
            unifiednativeadview.setCallToActionView(unifiednativeadview.findViewById(R.id.ad_call_to_action));
            unifiednativeadview.setIconView(unifiednativeadview.findViewById(R.id.ad_app_icon));
            unifiednativeadview.setPriceView(unifiednativeadview.findViewById(R.id.ad_price));
            unifiednativeadview.setStarRatingView(unifiednativeadview.findViewById(R.id.ad_stars));
            unifiednativeadview.setStoreView(unifiednativeadview.findViewById(R.id.ad_store));
            unifiednativeadview.setAdvertiserView(unifiednativeadview.findViewById(R.id.ad_advertiser));
            ((TextView) unifiednativeadview.getHeadlineView()).setText(nativeAd.d());
            ((TextView) unifiednativeadview.getBodyView()).setText(nativeAd.b());
            ((Button) unifiednativeadview.getCallToActionView()).setText(nativeAd.c());
            // A missing icon, price or store collapses with GONE; a missing rating or advertiser
            // uses INVISIBLE and keeps its space.
            if (((a5_2) nativeAd).c == null) {
                unifiednativeadview.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) unifiednativeadview.getIconView()).setImageDrawable((((a5_2) nativeAd).c).b);
                unifiednativeadview.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.e() == null) {
                unifiednativeadview.getPriceView().setVisibility(View.GONE);
            } else {
                unifiednativeadview.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) unifiednativeadview.getPriceView()).setText(nativeAd.e());
            }
            if (nativeAd.g() == null) {
                unifiednativeadview.getStoreView().setVisibility(View.GONE);
            } else {
                unifiednativeadview.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) unifiednativeadview.getStoreView()).setText(nativeAd.g());
            }
            if (nativeAd.f() == null) {
                unifiednativeadview.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) unifiednativeadview.getStarRatingView()).setRating(nativeAd.f().floatValue());
                unifiednativeadview.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.a() == null) {
                unifiednativeadview.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) unifiednativeadview.getAdvertiserView()).setText(nativeAd.a());
                unifiednativeadview.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Asset views must be registered before setNativeAd so the SDK can track clicks and
            // impressions on them.
            unifiednativeadview.setNativeAd(nativeAd);
            // Clearing first means each load replaces the previous ad instead of stacking.
            activity.nativeAdContainer.removeAllViews();
            activity.nativeAdContainer.addView(unifiednativeadview);
        }
    }
}
