package request;

/** Stand-in: the ads SDK's AdRequest under another name; the same as ads.AdRequest. */
public class AdRequest extends ads.AdRequest {
    public AdRequest(l4.f_2.a_2 builder) {
        super(builder);
    }
}
