// Stand-in for the Google Mobile Ads SDK runtime singleton under another name: the same class as app.adruntime.AdServices.
package adruntime;

public class AdRuntime extends app.adruntime.AdServices {
}
