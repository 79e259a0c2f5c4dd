package t7;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for firebase-messaging's EnhancedIntentService under its obfuscated name (library not
 * served here): G(Intent) = finishTask, which stops the service once its work is done.
 */
public abstract class h_2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops the service at once; the library stops it only when no started work remains.
     */
    public void G(Intent intent) {
        stopSelf();
    }
}
