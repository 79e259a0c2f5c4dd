/*
 * Asks the dispatcher's remote service for the user properties of a package and event name,
 * converts the reply into a Bundle, and hands that Bundle to the result receiver. When there is no
 * service, or the remote call throws RemoteException, the failure is logged and the Bundle stays
 * empty. Because the send is in a finally block, the receiver also gets the Bundle on these
 * failure paths.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import common.Checks;

public final class FetchUserPropertiesRunnable implements Runnable {
    public final boolean includeInternal;
    public final com.google.android.gms.internal.measurement.q0_2 resultReceiver;
    public final String packageName;
    public final String eventName;
    public final TaskDispatcher owner;
    public final SessionInfo callback;

    public FetchUserPropertiesRunnable(TaskDispatcher taskDispatcher, String packageName, String eventName, SessionInfo sessionInfo, boolean includeInternal, com.google.android.gms.internal.measurement.q0_2 resultReceiver) {
        this.packageName = packageName;
        this.eventName = eventName;
        this.callback = sessionInfo;
        this.includeInternal = includeInternal;
        this.resultReceiver = resultReceiver;
        this.owner = taskDispatcher;
    }

    @Override
    public final void run() {
        TaskDispatcher taskDispatcher;
        // Starts empty so the finally block has a Bundle to send on every failure path.
        Bundle bundle = new Bundle();
        try {
            taskDispatcher = this.owner;
            RemoteService service = taskDispatcher.service;
            try {
                String name = this.eventName;
                // A null service means not connected, so the names are logged and nothing is
                // fetched.
                if (service == null) {
                    taskDispatcher.log().error.logValues(this.packageName, name, "Failed to get user properties; not connected to service");
                } else {
                    // The callback must be non-null only on the remote path; a null one fails here
                    // before any remote call.
                    Checks.checkNotNull(this.callback);
                    bundle = BundleFactory.fromProperties(service.getUserProperties(this.packageName, name, this.includeInternal, this.callback));
                    // afterCall runs only after the fetch and the conversion have both finished
                    // without throwing.
                    taskDispatcher.afterCall();
                }
            } catch (RemoteException e) {
                taskDispatcher.log().error.logValues(this.packageName, e, "Failed to get user properties; remote exception");
            }
        } finally {
            // Also runs when an unchecked exception escapes, sending the Bundle as it stands,
            // which is still empty unless the conversion finished.
            this.owner.results().send(this.resultReceiver, bundle);
        }
    }
}
