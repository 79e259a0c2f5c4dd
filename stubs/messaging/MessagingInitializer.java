// Stand-in for Firebase Cloud Messaging internal class: only the members the code uses.
package messaging;

public class MessagingInitializer {
    public static void initialize(android.content.Context p0) {}
}
