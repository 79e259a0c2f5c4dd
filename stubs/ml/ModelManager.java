// Stand-in for Facebook on-device model internals (a library branch of app/billing the app never reaches): only the members the code uses.
package ml;

public class ModelManager {
    public static class TaskHandler {
        public String useCase;
        public String versionId;
        public String assetUri;
    }
}
