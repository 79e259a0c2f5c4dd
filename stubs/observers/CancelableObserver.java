// Stand-in: RxJava's DisposableObserver under another renamed name (same as observers.ResultObserver).
package observers;

public abstract class CancelableObserver extends ResultObserver {
}
