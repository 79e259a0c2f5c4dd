// Stand-in for androidx.profileinstaller ProfileInstaller internals (obfuscated name): only the members the code uses.
package androidx.profileinstaller;

public class b_2 {
    public c_2.c_3 b;
}
