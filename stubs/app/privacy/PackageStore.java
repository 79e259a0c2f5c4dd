// Stand-in for privacy-sandbox ads-adservices internal class: only the members the code uses.
package app.privacy;

public class PackageStore implements java.util.concurrent.Executor {
    public PackageStore() {}
    public void execute(Runnable p0) {}
}
