// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package m7;

public class a_2 {
    public interface a_3 {
        void c(b_2 supplier);
    }
}
