// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package z6;

public class f_2 {
    public static final f_2 a = new f_2();
    public void b(String message) {}
    public void d(String message, Throwable t) {}
}
