// Stand-in for the Google Mobile Ads SDK runtime singleton; core.AdsRuntime and adruntime.AdRuntime are this class under other names.
package app.adruntime;

public class AdServices {
    public static AdServices instance;
    public AdServices.EventRegistry eventRegistry;
    public com.google.android.gms.internal.ads.Tb signals;
    public AdServices.Storage storage;
    public app.preview.PreviewManager previewManager;
    public Object clock;
    public AdServices.ErrorReporter errorReporter;
    public com.google.android.gms.internal.ads.Tb customTabsHelper;
    public AdServices.OverlayLauncher overlayLauncher;
    public AdServices.CookieHelper cookieHelper;
    public static class EventRegistry {
        public java.util.Collection listeners;
    }
    public static class Prefs {
        public void setLinkedId(String p0) {}
        public AdServices.Values values() { return null; }
    }
    public static class Storage {
        public AdServices.Prefs prefs() { return null; }
    }
    public static class Values {
        public String linkedId;
    }
    public static class ErrorReporter {
        public void report(String p0, Throwable p1) {}
    }
    public static class CookieHelper {
        public android.webkit.CookieManager getCookieManager() { return null; }
    }
    public static class OverlayLauncher {
        public void launch(android.content.Context p0, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel p1, boolean p2, Object p3) {}
    }
}
