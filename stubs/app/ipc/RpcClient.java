// Stand-in for Play services Messenger IPC (FCM) internal class: only the members the code uses.
package app.ipc;

public class RpcClient {
    public android.content.Context context;
    public RpcClient.VersionProvider versionProvider;
    public static class VersionProvider {
        public int getVersion() { return 0; }
    }
}
