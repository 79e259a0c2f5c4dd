// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.completable;

public class CompletableRun {
    public CompletableRun(Object source, Object errorSink) {}
    public void subscribe() {}
}
