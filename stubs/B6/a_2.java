// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package B6;

public class a_2 {
}
