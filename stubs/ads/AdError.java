package ads;

/** Stand-in: the ads SDK's load error, readable name (message = l4.k_2.b). */
public class AdError extends l4.k_2 {
    public final String message;

    public AdError(int code, String message) {
        super(code, message);
        this.message = message;
    }
}
