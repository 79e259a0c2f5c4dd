// Stand-in for androidx.lifecycle internals (obfuscated name): only the members the code uses.
package androidx.lifecycle;

public abstract class k_2 {
    public static enum a_2 {
        ON_PAUSE, ON_STOP;
    }
}
