// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package A6;

public class c_2 {
    public c_2(d_2 logger, java.util.concurrent.TimeUnit unit) {}
}
