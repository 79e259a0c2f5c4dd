// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.internal;

public class Functions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static class EmptyAction implements reactive.functions.Action {
        public void run() {}
    }
    public static class JustCallable<T> {
        public JustCallable(Object value) {}
    }
    public static class JustFunction<T> {
        public JustFunction(Object value) {}
    }
}
