package graphics;

import android.content.Context;
import android.graphics.Typeface;

import provider.FontInfo;

/** Stand-in: androidx.core TypefaceCompat internals; impl hands on to the real TypefaceCompat. */
public class TypefaceCompat {
    public static final Impl impl = new Impl();

    public static class Impl {
        public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
            androidx.core.provider.FontsContractCompat.FontInfo[] real = new androidx.core.provider.FontsContractCompat.FontInfo[fonts.length];
            for (int i = 0; i < fonts.length; i++)
                real[i] = new androidx.core.provider.FontsContractCompat.FontInfo(fonts[i].uri, fonts[i].ttcIndex, fonts[i].weight, fonts[i].italic, fonts[i].resultCode);
            // Passes a null CancellationSignal, so unlike androidx's impl this load can't be
            // cancelled.
            return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, real, style);
        }
    }
}
