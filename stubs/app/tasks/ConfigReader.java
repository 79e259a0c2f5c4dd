// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.tasks;

public class ConfigReader {
    public static ConfigReader INSTANCE;
    public static boolean isRequestRunning;
    public static java.util.concurrent.atomic.AtomicBoolean appIndexingEnabled;
    public static Object indexingTarget;
    public static PackageStore packageStore;
    public static String getDeviceSessionId() { return null; }
}
