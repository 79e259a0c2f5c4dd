package T3;

import android.content.res.Resources;

/** Stand-in for MPAndroidChart's Utils under its obfuscated name. */
public final class f_2 {
    /** convertDpToPixel */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
