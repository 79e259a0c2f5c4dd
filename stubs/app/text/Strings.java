// Stand-in for the Kotlin runtime's string helpers (renamed package): only the members the code uses.
package app.text;

public class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(int value, String suffix) {
        return value + suffix;
    }
}
