/*
 * Returns a fresh GetTopicsRequest.Builder on each call, for callers to configure.
 */
package app.privacy;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilders {

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
