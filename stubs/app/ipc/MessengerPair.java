// Stand-in for Play services Messenger IPC (FCM) internal class: only the members the code uses.
package app.ipc;

public class MessengerPair {
    public android.os.Messenger messenger;
    public MessengerWrapper wrapper;
    public MessengerPair(android.os.IBinder p0) throws android.os.RemoteException {}
}
