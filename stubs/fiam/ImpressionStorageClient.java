// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class ImpressionStorageClient {
    public reactive.Maybe<proto.ImpressionList> cachedImpressions;
    /**
     * Returns the field as is, null if unset, whereas the SDK's method falls back to reading
     * stored impressions.
     */
    public reactive.Maybe getAllImpressions() { return cachedImpressions; }
}
