// Stand-in: the app-wide holder of running subscriptions (the splash's); subscriptions.SubscriptionTracker adds to it.
package holders;

import disposal.DisposableBag;

public class DisposableHolder {
    public static DisposableBag disposables;
}
