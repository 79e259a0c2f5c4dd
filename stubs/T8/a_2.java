// Stand-in: RxJava's CompositeDisposable under its obfuscated name (C = disposed, e() = dispose()); same as disposables.DisposableGroup.
package T8;

import disposables.DisposableGroup;

public class a_2 extends DisposableGroup {
    public volatile boolean C;

    public void e() {
        dispose();
    }

    @Override
    public void dispose() {
        C = true;
        super.dispose();
    }
}
