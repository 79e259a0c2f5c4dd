// Stand-in for Firebase In-App Messaging internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package h7;

public class w_2 {
    public Flags k;
    public Clock d;
    public static class Flags {
        public boolean b;
    }
    public static class Clock {
        public long a() { return System.currentTimeMillis(); }
    }
}
