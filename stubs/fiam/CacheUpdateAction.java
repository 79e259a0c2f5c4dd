// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class CacheUpdateAction implements reactive.functions.Action {
    public CacheUpdateAction(CampaignCacheClient client, int kind, Object value) {}
    public void run() {}
}
