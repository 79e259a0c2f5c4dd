package l4;

/** Stand-in for the ads SDK's AdRequest (obfuscated name); a_2 is its Builder. ads/request/adrequest.AdRequest are readable forms. */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
