package crashconfig;

import android.app.Activity;

import java.io.Serializable;

/** Stand-in: the crash library's configuration (com.developer.crashx.config.CrashConfig): which screens to open after a crash. */
public class CrashConfig implements Serializable {
    public boolean restartEnabled = true;
    public boolean showErrorDetails = true;
    public Class<? extends Activity> errorActivity;
    public Class<? extends Activity> restartActivity;
}
