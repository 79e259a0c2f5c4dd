package admodel;

/** Stand-in for a loaded ad object of the ads SDK (the type of SplashActivity.adLoader, never set). */
public class LoadedAd {
}
