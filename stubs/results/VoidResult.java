// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package results;

public class VoidResult {
    public static VoidResult INSTANCE;
}
