// Stand-in for Firebase deferred components internals (a library branch of app/billing the app never reaches): only the members the code uses.
package deferred;

public class PendingSource implements DeferredSource {
    public void whenAvailable(DeferredHandler handler) {}
}
