package m2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide's entry point under its shrunk name; it hands on to the real Glide.
 */
public class b_2 {
    private final Context context;
    private final RequestManager requests;

    private b_2(Context context) {
        this.context = context;
        this.requests = Glide.with(context);
    }

    /** Glide.with(context). */
    public static b_2 d(Context context) {
        return new b_2(context);
    }

    /** load(path). */
    public g_2 k(String path) {
        return new g_2(context, requests.load(path));
    }
}
