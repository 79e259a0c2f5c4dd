// Stand-in for the Google Mobile Ads SDK flag store; adclient.ClientFlags and client.FlagRegistry are this class under other names.
package app.adclient;

public class ClientFlags {
    public static ClientFlags instance;
    public java.util.Map store = new java.util.HashMap();
    public java.util.Map flags = store;
}
