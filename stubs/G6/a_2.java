package G6;

/** Stand-in for an R8-outlined string helper (obfuscated name): appends two strings to a builder and returns its text. */
public class a_2 {
    public static String k(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
