// Stand-in for Facebook on-device model internals (a library branch of app/billing the app never reaches): only the members the code uses.
package ml;

public class RuleDownloadCallback implements downloads.FileDownloadTask.Callback {
    public RuleDownloadCallback(ModelManager.TaskHandler handler, Model model) {}
    public void onComplete(java.io.File file) {}
}
