// Stand-in for Firebase In-App Messaging protos internals (a library branch of app/billing the app never reaches): only the members the code uses.
package proto.campaign;

public class CampaignContent {
    public boolean isTestCampaign() { return false; }
    /**
     * Always the vanilla case here, never the experimental one; the proto reports whichever
     * payload was set.
     */
    public PayloadCase getPayloadCase() { return PayloadCase.VANILLA_PAYLOAD; }
    public Payload getVanillaPayload() { return new Payload(); }
    public Payload getExperimentalPayload() { return new Payload(); }
    public enum PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD }
    public static class Payload {
        public String getCampaignId() { return ""; }
        public String getCampaignName() { return ""; }
    }
}
