// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class Flags {
    public static ConfigFlag<Boolean> DEFER_RESET;
    public static ConfigFlag<Boolean> sessionOnResume;
    public static ConfigFlag<Boolean> triggerUriRetry;
    public static ConfigFlag<Boolean> GBRAID_PARSING;
    public static ConfigFlag<Boolean> REFERRER_CAMPAIGN_LOGGING;
}
