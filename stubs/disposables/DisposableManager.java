// Stand-in: the junk screen's static holder of running subscriptions (same kind as disposal.Subscriptions), disposed in MireRiaActivity.onDestroy.
package disposables;

import reactive.Disposable;

public class DisposableManager {
    public static T8.a_2 compositeDisposable;

    public static void add(Disposable disposable) {
        synchronized (DisposableManager.class) {
            if (compositeDisposable == null || compositeDisposable.C) {
                compositeDisposable = new T8.a_2();
            }
        }
        compositeDisposable.add(disposable);
    }
}
