// Stand-in for RxJava internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package A8;

public interface b_2 {
    void accept(Object value);
}
