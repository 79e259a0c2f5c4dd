// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class StoreAction implements reactive.functions.Action {
    public StoreAction(ProtoStore store, int kind, Object value) {}
    public void run() {}
}
