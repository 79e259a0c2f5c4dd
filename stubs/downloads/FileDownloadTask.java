// Stand-in for Facebook on-device model internals (a library branch of app/billing the app never reaches): only the members the code uses.
package downloads;

public class FileDownloadTask {
    public FileDownloadTask(String url, java.io.File file, Callback callback) {}
    public void execute(String[] args) {}
    public interface Callback {
        void onComplete(java.io.File file);
    }
}
