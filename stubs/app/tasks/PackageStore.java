// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.tasks;

public class PackageStore {
    public static String getTag() { return null; }
    public void schedule() {}
}
