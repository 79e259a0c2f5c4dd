// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.preview;

public class PreviewSession {
    public android.content.Context context;
    public String previewKey;
    public String previewSource;
    public void start(android.content.Context p0) {}
}
