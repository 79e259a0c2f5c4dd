// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.completable;

public class CompletablePeek {
    public CompletablePeek(Object source, Object onError, Object onComplete) {}
    public CompletablePeek andThen(Object next) { return this; }
}
