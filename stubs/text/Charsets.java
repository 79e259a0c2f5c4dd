// Stand-in for Facebook SDK internals (a library branch of app/billing the app never reaches): only the members the code uses.
package text;

public class Charsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
