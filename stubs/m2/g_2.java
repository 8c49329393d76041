package m2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Stand-in for Glide's request builder under its shrunk name; it hands on to the real one.
 */
public class g_2 {
    private final RequestBuilder<Drawable> request;

    g_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    /** placeholder(resourceId). */
    public g_2 j(int resourceId) {
        return new g_2(request.placeholder(resourceId));
    }

    /** centerCrop(). */
    public g_2 b() {
        return new g_2(request.centerCrop());
    }

    /** into(imageView). */
    public void x(ImageView imageView) {
        request.into(imageView);
    }
}
