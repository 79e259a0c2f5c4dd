// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package styling;

public class TextStyler {
    public static class FontRequest implements holders.CallbackHolder {
        public fonts.FontFetcher.Callback callback;
    }
}
