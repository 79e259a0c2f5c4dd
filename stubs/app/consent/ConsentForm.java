// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consent;

public class ConsentForm {
    public java.util.concurrent.atomic.AtomicReference pendingCallback;
    public void load(app.callbacks.ActivityCallback p0, app.obvinia.FailureForwarder p1) {}
}
