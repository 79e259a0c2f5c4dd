// Stand-in: adds a running subscription to the app-wide holder holders.DisposableHolder (a fresh bag once the old one is disposed).
package subscriptions;

import disposal.DisposableBag;
import holders.DisposableHolder;
import reactive.Disposable;

public class SubscriptionTracker {
    public static void register(Object p0) {
        synchronized (DisposableHolder.class) {
            if (DisposableHolder.disposables == null || DisposableHolder.disposables.disposed) {
                DisposableHolder.disposables = new DisposableBag();
            }
        }
        DisposableHolder.disposables.add((Disposable) p0);
    }
}
