package ads;

/** Stand-in: the ads SDK's AdRequest, readable name; the same as l4.f_2. */
public class AdRequest extends l4.f_2 {
    public AdRequest(l4.f_2.a_2 builder) {
        super(builder);
    }

    public static class AdRequestBuilder extends l4.f_2.a_2 {
    }

    public static class Builder extends l4.f_2.a_2 {
    }
}
