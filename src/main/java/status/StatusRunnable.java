/*
 * Carries a message for NetworkInfoActivity and writes it into titleText when run. Posting it lets
 * background work change the title, since views may only be touched on the main thread.
 */
package status;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;

/** Shows a status message of the network info screen in its title line (on the main thread). */
public final class StatusRunnable implements Runnable {
    public final NetworkInfoActivity activity;
    public final int kind;
    public final String message;

    public StatusRunnable(NetworkInfoActivity activity, int kind, String message) {
        this.activity = activity;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        activity.titleText.setText(message);
    }
}
