// Stand-in for Play services Messenger IPC (FCM) internal class: only the members the code uses.
package app.ipc;

public class IpcClient {
    public int state;
    public java.util.Queue pending;
    public android.util.SparseArray inFlight;
    public IpcClientManager manager;
    public android.os.Messenger messenger;
    public MessengerPair connection;
    public IpcClient(IpcClientManager p0) {}
    public boolean enqueue(IpcRequest p0) { return false; }
    public void maybeUnbind() {}
    public void shutdown(int p0, String p1) {}
    public void fail(int p0, String p1) {}
}
