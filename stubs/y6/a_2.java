// Stand-in for Firebase Crashlytics / analytics connector internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package y6;

public class a_2 {
    public java.util.ArrayList d = new java.util.ArrayList();
    public Object c;
    public Object b;
}
