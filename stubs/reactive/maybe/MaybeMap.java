// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.maybe;

public class MaybeMap<T> extends reactive.Maybe<T> {
    public MaybeMap(Object source, Object mapper) {}
}
