// Stand-in: kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to the real class.
package x9;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
