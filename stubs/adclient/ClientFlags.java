// Stand-in for the Google Mobile Ads SDK flag store under another name: the same class as app.adclient.ClientFlags.
package adclient;

public class ClientFlags extends app.adclient.ClientFlags {
}
