// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.maybe;

public class MaybeEmpty extends reactive.Maybe {
    public static final MaybeEmpty INSTANCE = new MaybeEmpty();
}
