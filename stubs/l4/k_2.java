package l4;

/** Stand-in for the ads SDK's load error (obfuscated name); b = message. ads.AdError is the readable form. */
public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
