// Stand-in for androidx.profileinstaller ProfileInstaller internals (obfuscated name): only the members the code uses.
package androidx.profileinstaller;

public class c_2 {
    public static c_2.c_3 a;
    public static void b(android.content.Context p0, java.util.concurrent.Executor p1, c_2.c_3 p2, boolean p3) {}
    public interface c_3 {
        void a(int p0, Object p1);
    }
}
