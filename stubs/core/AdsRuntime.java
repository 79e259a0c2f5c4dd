// Stand-in for the Google Mobile Ads SDK runtime singleton under another name: the same class as app.adruntime.AdServices.
package core;

public class AdsRuntime extends app.adruntime.AdServices {
    public static AdsRuntime INSTANCE;
}
