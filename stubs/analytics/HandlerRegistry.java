// Stand-in for Firebase deferred components internals (a library branch of app/billing the app never reaches): only the members the code uses.
package analytics;

public class HandlerRegistry {
    public deferred.DeferredSource source;
    public java.util.List pendingHandlers = new java.util.ArrayList();
}
