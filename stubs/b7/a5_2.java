package b7;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's native ad implementation (shrunk name): b holds its images, c its icon
 * or null; it has a headline, a body and a call to action, no video, and nothing else.
 */
public class a5_2 extends d6.k_2 {
    public final List<a_2> b = new ArrayList<>();
    public a_2 c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final b6.r_2 videoController = new b6.r_2();

    public a5_2(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public b6.r_2 h() {
        return videoController;
    }

    /** One image of the ad; a() and b give its drawable. */
    public static class a_2 {
        public final Drawable b;

        public a_2(Drawable drawable) {
            this.b = drawable;
        }

        public Drawable a() {
            return b;
        }
    }
}
