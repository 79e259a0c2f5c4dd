// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package proto;

public class MessageList {
    /**
     * Returns null in this stub, unlike protobuf, whose newBuilder returns a builder.
     */
    public static com.google.protobuf.v_2.a_2 newBuilder(MessageList p0) { return null; }
    public static void appendItem(MessageList p0, MessageItem p1) {}
}
