package provider;

import android.net.Uri;

/** Stand-in: androidx.core FontsContractCompat.FontInfo with its fields readable. */
public class FontInfo {
    public Uri uri;
    public int resultCode;
    public int ttcIndex;
    public int weight;
    public boolean italic;
}
