// Stand-in for Firebase Cloud Messaging internal class: only the members the code uses.
package messaging;

public class ServiceConnector {
    public static class Completion {
        public void complete(Object p0) {}
    }
    public static class IntentRequest {
        public android.content.Intent intent;
        public ServiceConnector.Completion completion;
    }
}
