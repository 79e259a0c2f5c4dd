// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.obvinia;

public class FailureForwarder {
    public FailureForwarder(app.consentui.ConsentResultHandler p0) {}
    public void onFailure(app.consent.ConsentError p0) {}
}
