// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consent;

public class ConsentComponents {
    public static ConsentComponents get(android.content.Context p0) { return null; }
    public ConsentComponents.ConsentInfo consentInfo() { return null; }
    public FormLoader formLoader() { return null; }
    public static class ConsentInfo {
        public boolean canProceed() { return false; }
    }
}
