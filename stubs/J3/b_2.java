package J3;

import android.animation.TimeInterpolator;

/** Stand-in for MPAndroidChart's Easing under its obfuscated name: a = Linear. */
public final class b_2 {
    public static final TimeInterpolator a = input -> input;
}
