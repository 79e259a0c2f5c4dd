// Stand-in: Firebase Storage's Util under its obfuscated name; c = normalize a gs:// address into a Uri.
package F7;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class f_2 {
    public static Uri c(String address) throws UnsupportedEncodingException {
        return Uri.parse(address);
    }
}
