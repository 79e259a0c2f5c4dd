// Stand-in: Firebase Storage's StorageTaskScheduler under its obfuscated name; D = the command pool.
package C6;

public final class r_2 {
    public static final x6.o D = new x6.o();
}
