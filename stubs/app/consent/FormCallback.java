// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consent;

public interface FormCallback {
    void deliverError(ConsentError p0);
}
