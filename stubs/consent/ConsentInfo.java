package consent;

/**
 * Stand-in for the consent SDK's consent information (not rebuilt). No consent was ever given here,
 * so ads may not be requested.
 */
public class ConsentInfo {
    public final Object lock = new Object();
    public boolean requestPending;
    public final ConsentRequester requester = new ConsentRequester();

    /**
     * Always false, unlike the UMP SDK, where this turns true once consent is given or not needed.
     */
    public boolean canRequestAds() {
        return false;
    }
}
