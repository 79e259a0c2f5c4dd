// Stand-in for Firebase Cloud Messaging internal class: only the members the code uses.
package messaging;

public class MessagingPreferences {
    public static android.content.SharedPreferences get(android.content.Context p0) { return null; }
}
