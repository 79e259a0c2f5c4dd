package adloader;

import android.app.Activity;

/** Stand-in for the ads preloader: no ads are served here, so nothing is preloaded. */
public class AdPreloader {
    public static void preload(Activity activity) {
    }
}
