// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package ipc;

public class MessageIntent {
    public android.content.Intent intent;
}
