package consentparams;

/** Stand-in for the consent SDK's request parameters and their builder. */
public class ConsentParams {
    public final boolean underAge;

    public ConsentParams(Builder builder) {
        this.underAge = builder.underAge;
    }

    public static class Builder {
        public boolean underAge;
    }
}
