// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.obvinia;

public class PackageInfo2 implements Runnable {
    public PackageInfo2(app.ipc.IpcClient p0, int p1, app.ipc.IpcRequest p2) {}
    public void run() {}
}
