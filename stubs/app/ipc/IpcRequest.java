// Stand-in for Play services Messenger IPC (FCM) internal class: only the members the code uses.
package app.ipc;

public abstract class IpcRequest {
    public int requestId;
    public int what;
    public android.os.Bundle data;
    public tasks.ResultSource completion;
    public IpcRequest(int p0, int p1, android.os.Bundle p2) {}
    public void finish(Object p0) {}
    public void fail(IpcException p0) {}
    public abstract void onResponse(android.os.Bundle p0);
    public abstract boolean isOneWay();
}
