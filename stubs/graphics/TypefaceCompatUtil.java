package graphics;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

/** Stand-in: androidx.core TypefaceCompatUtil (mmap without a cancellation signal). */
public class TypefaceCompatUtil {
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        return (MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }
}
