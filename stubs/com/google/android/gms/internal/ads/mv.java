// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class mv {
    public Qt D;
    public Object B;
    public Object C;
    public boolean E;
    public void N4() throws android.os.RemoteException {}
}
