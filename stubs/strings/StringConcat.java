// Stand-in: Kotlin's string concatenation helper (kotlin.jvm.internal.Intrinsics.stringPlus) under a renamed name; hands on to it.
package strings;

public class StringConcat {
    public static String concat(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
