// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package n6;

public class a_2 {
    public a_3 f(String origin, Object listener) { return null; }
    public interface a_3 {
    }
}
