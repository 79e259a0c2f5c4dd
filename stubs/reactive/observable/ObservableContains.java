// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.observable;

public class ObservableContains<T> {
    public ObservableContains(Object source, Object value) {}
}
