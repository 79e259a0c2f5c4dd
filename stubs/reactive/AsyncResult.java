// Stand-in: RxJava's Observable as returned by subscribeOn/observeOn (renamed package); works through reactive.Source.
package reactive;

public abstract class AsyncResult extends Source {
}
