package consent;

import android.app.Activity;

import consentparams.ConsentParams;

/**
 * Stand-in for the consent SDK's request-info-update task. There is no consent server here: the
 * request ends without an answer, so neither listener is called and no consent form is shown.
 */
public class ConsentRequestTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentParams params;
    public final Object successListener;
    public final Object failureListener;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentParams params,
                              Object successListener, Object failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        // Only clears the pending flag; the UMP SDK always ends a request by calling one of the
        // two listeners.
        ConsentInfo info = ConsentProvider.get(activity).getConsentInfo();
        synchronized (info.lock) {
            info.requestPending = false;
        }
    }
}
