/*
 * Adapts a platform TopicsManager through CommonTopicsManager, adding no behaviour of its own.
 */
package app.topics;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerBaseImpl extends CommonTopicsManager {
    public TopicsManagerBaseImpl(TopicsManager topicsManager) {
        super(topicsManager);
    }
}
