// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package y6;

public class b_2 {
    public Object a;
    public Object b;
}
