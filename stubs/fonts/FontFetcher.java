// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package fonts;

public class FontFetcher {
    public interface Callback {
        void onFontLoaded(android.graphics.Typeface p0);
    }
}
