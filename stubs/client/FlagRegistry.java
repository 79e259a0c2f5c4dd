// Stand-in for the Google Mobile Ads SDK flag store under another name: the same class as app.adclient.ClientFlags.
package client;

public class FlagRegistry extends app.adclient.ClientFlags {
    public static FlagRegistry INSTANCE;
}
