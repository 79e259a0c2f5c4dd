// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.single;

public class SingleWrap<T> {
    public SingleWrap(Object source, Object fallback) {}
}
