// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.obvinia;

public class WebViewSignals {
    public android.webkit.WebView webView;
    public android.content.Context context;
}
