// Stand-in: RxJava's DisposableObserver under another renamed name (same as observers.ResultObserver).
package rxobserver;

public abstract class ResultObserver extends observers.ResultObserver {
}
