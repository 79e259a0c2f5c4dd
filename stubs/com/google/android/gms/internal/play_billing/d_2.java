// Stand-in for Play Billing Library internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.play_billing;

public interface d_2 {
    android.os.Bundle E0(int p0, String p1, String p2, String p3, android.os.Bundle p4) throws android.os.RemoteException;
}
