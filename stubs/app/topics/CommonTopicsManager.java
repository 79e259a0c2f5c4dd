// Stand-in for privacy-sandbox ads-adservices topics internal class: only the members the code uses.
package app.topics;

public abstract class CommonTopicsManager {
    public CommonTopicsManager(android.adservices.topics.TopicsManager p0) {}
    public android.adservices.topics.GetTopicsRequest buildTopicsRequest(TopicsRequest p0) { return null; }
}
