// Stand-in for RxJava internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reactive.single;

public class SingleResume<T> {
    public SingleResume(Object source, Object next) {}
}
