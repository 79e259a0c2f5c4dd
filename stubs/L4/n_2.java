// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package L4;

public class n_2 {
    public n_2(int kind) {}
    public void d(Object event) {}
}
