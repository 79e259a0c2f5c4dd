// Stand-in: the app-wide holder of running subscriptions under another name (AppManagerActivity's); see holders.DisposableHolder.
package disposal;

import disposables.DisposableGroup;
import reactive.Disposable;

public class Subscriptions {
    public static DisposableGroup group;

    public static void add(Disposable disposable) {
        synchronized (Subscriptions.class) {
            if (group == null || group.disposed) {
                group = new DisposableGroup();
            }
        }
        group.add(disposable);
    }
}
