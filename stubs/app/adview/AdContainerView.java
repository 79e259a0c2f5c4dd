// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.adview;

public class AdContainerView extends android.view.View {
    public app.adclient.AdViewController controller;
    public AdContainerView(android.content.Context p0) { super(p0); }
}
