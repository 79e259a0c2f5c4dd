// Stand-in for Firebase Cloud Messaging class (members under obfuscated names): only the members the code uses.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public android.content.Context c;
    public FirebaseMessaging.Rpc d;
    public boolean f() { return false; }
    public void e() {}
    public AutoInit f = new AutoInit();
    public void g() {}
    public static class AutoInit {
        public boolean b() { return false; }
    }
    public static class Rpc {
        public app.ipc.RpcClient c;
    }
}
