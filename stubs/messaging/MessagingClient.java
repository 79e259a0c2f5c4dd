// Stand-in for Firebase Cloud Messaging internal class: only the members the code uses.
package messaging;

public class MessagingClient {
    public Object fetchBlocking() throws Exception { return null; }
}
