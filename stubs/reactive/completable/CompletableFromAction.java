// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.completable;

public class CompletableFromAction extends CompletablePeek {
    public CompletableFromAction(reactive.functions.Action action) {
        super(action, null, null);
    }
}
