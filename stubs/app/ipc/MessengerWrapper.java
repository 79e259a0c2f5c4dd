// Stand-in for Play services Messenger IPC (FCM) internal class: only the members the code uses.
package app.ipc;

public class MessengerWrapper {
    public android.os.Messenger messenger;
}
