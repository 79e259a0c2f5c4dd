package concat;

/** Stand-in for a compiler-generated string-concatenation helper: the last part of a joined string. */
public class ConcatUtil {
    public static String finish(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
