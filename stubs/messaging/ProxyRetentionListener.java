// Stand-in for Firebase Cloud Messaging internal class: only the members the code uses.
package messaging;

public class ProxyRetentionListener implements tasks.TaskListener {
    public ProxyRetentionListener(android.content.Context p0, boolean p1) {}
    public void onComplete(tasks.Task p0) {}
}
