// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.observable;

public class ObservableMap<T> {
    public ObservableMap(Object source, Object mapper) {}
}
