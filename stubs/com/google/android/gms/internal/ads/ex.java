// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class ex {
    public Object f;
    public java.util.concurrent.ScheduledExecutorService k;
    public Jw l;
    public ex.Status o;
    public java.util.concurrent.Executor i;
    public java.util.concurrent.Executor j;
    public ex.Factory h;
    public ex.Sink e;
    public pI p;
    public Object a() { return null; }
    public void d(String p0, int p1, String p2, boolean p3) {}
    public static class Factory {
        public vH b(String p0, org.json.JSONObject p1) throws lH { return null; }
    }
    public static class Sink {
        public void c(Throwable p0) {}
    }
    public static class Status {
        public void B(String p0) {}
        public void m(String p0) {}
    }
}
