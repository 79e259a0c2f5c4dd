// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam.model;

public class InAppMessage {
    public CampaignMetadata campaignMetadata;
    public MessageType messageType;
    public static class CampaignMetadata {
        public boolean testMessage;
    }
    public enum MessageType { CARD, MODAL, BANNER, IMAGE_ONLY }
}
