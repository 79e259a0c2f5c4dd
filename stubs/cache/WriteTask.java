// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package cache;

public class WriteTask {
    public WriteTask(Object p0, int p1, proto.MessageList p2) {}
}
