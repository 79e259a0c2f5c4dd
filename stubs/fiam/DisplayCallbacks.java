// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class DisplayCallbacks {
    public MetricsLogger logger;
    public fiam.model.InAppMessage message;
}
