// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consentui;

public class ConsentResultHandler {
    public ConsentResultHandler(android.app.Activity p0) {}
    public void onComplete(app.consent.ConsentError p0) {}
}
