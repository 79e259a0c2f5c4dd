// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive;

public class Maybe<T> {
    public static Maybe just(Object value) { return new Maybe(); }
}
