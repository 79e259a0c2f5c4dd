// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package device;

public class DeviceInfo {
    public static boolean isEnabled() { return false; }
}
