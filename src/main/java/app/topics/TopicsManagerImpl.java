/*
 * Adapts a platform TopicsManager through CommonTopicsManager and overrides how an app-level
 * TopicsRequest becomes the platform GetTopicsRequest.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import kotlin.jvm.internal.Intrinsics;
import app.privacy.TopicsRequestBuilders;

public final class TopicsManagerImpl extends CommonTopicsManager {
    public TopicsManagerImpl(TopicsManager topicsManager) {
        super(topicsManager);
    }

    @Override
    public final GetTopicsRequest buildTopicsRequest(TopicsRequest topicsRequest) {
        // A null request throws NullPointerException before anything is built.
        Intrinsics.checkNotNullParameter(topicsRequest, "request");
        // Both the SDK name and the record-observation flag are copied, so the platform request
        // mirrors every field of TopicsRequest.
        GetTopicsRequest build = TopicsRequestBuilders.newTopicsRequestBuilder().setAdsSdkName(topicsRequest.adsSdkName).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s…ion)\n            .build()");
        return build;
    }
}
