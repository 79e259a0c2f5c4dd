// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class IdListener {
    public IdListener(MetricsLogger logger, fiam.model.InAppMessage message) {}
}
