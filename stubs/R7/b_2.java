// Stand-in for Firebase In-App Messaging internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package R7;

public class b_2 {
    public c_2 B() { return c_2.VANILLA_PAYLOAD; }
    public Window E() { return new Window(); }
    public Window z() { return new Window(); }
    public enum c_2 { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD }
    public static class Window {
        public long A() { return 0L; }
        public long x() { return 0L; }
    }
}
