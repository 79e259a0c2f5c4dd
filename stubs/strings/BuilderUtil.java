package strings;

/** Stand-in for a compiler-generated string-concatenation helper: the first part of a joined string. */
public class BuilderUtil {
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
