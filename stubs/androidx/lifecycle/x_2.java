// Stand-in for androidx.lifecycle internals (obfuscated name): only the members the code uses.
package androidx.lifecycle;

public class x_2 {
    public int B;
    public int C;
    public boolean D;
    public boolean E;
    public x_2.Registry G;
    public static class Registry {
        public void f(k_2.a_2 p0) {}
    }
}
