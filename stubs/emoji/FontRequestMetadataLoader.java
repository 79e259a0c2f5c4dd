package emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import provider.FontInfo;

/** Stand-in: emoji2's private FontRequestEmojiCompatConfig.FontRequestMetadataLoader: only the members the code uses. */
public class FontRequestMetadataLoader {
    public final Object mLock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback mCallback;
    public Context mContext;
    public FontInfo fontInfo;

    /**
     * Returns the stored field; emoji2 fetches it from the font provider and throws on failure.
     */
    public FontInfo retrieveFontInfo() {
        return fontInfo;
    }

    public void cleanUp() {
        synchronized (mLock) {
            mCallback = null;
        }
    }
}
