// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.maybe;

public class MaybeFilter<T> extends reactive.Maybe<T> {
    public MaybeFilter(Object source, Object predicate) {}
}
