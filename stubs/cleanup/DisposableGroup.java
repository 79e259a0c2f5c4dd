// Stand-in: RxJava's CompositeDisposable under another renamed name (same as disposal.DisposableBag).
package cleanup;

public class DisposableGroup extends disposal.DisposableBag {
}
