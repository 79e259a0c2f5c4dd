// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package A6;

public class d_2 {
    public d_2(n6.a_2 connector) {}
}
