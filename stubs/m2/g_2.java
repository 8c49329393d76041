package m2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Stand-in for Glide's request builder under its shrunk name; it hands on to the real one.
 */
public class g_2 {
    private final Context context;
    private final RequestBuilder<Drawable> request;

    g_2(Context context, RequestBuilder<Drawable> request) {
        this.context = context;
        this.request = request;
    }

    /** placeholder(resourceId), handed the drawable itself so that Glide needs no AppCompat. */
    public g_2 j(int resourceId) {
        return new g_2(context, request.placeholder(context.getDrawable(resourceId)));
    }

    /** centerCrop(). */
    public g_2 b() {
        return new g_2(context, request.centerCrop());
    }

    /** into(imageView). */
    public void x(ImageView imageView) {
        request.into(imageView);
    }
}
