/*
 * Groups several unrelated view actions behind one Runnable, selected by action. These cover
 * updating a progress bar, animating a clear-text icon, showing the soft keyboard, clearing a web
 * view's active flag, loading emoji font metadata and collapsing a toolbar's action view. The
 * emoji case fetches a font, builds a Typeface and memory-maps the font file, then builds a
 * MetadataRepo from both. It reports success or failure to the loader's callback under the
 * loader's lock and cleans up the loader afterwards.
 */
package app.booster;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;

import java.nio.MappedByteBuffer;

import compat.TraceCompat;
import emoji.FontRequestMetadataLoader;
import emoji.MetadataReader;
import graphics.TypefaceCompat;
import graphics.TypefaceCompatUtil;
import provider.FontInfo;
import textfield.ClearTextDelegate;
import tracing.TraceLabels;
import web.WebViewState;

/**
 * Runs one view-related action chosen by action; target must match the type that case casts
 * it to.
 */
public final class ViewTask
implements Runnable
{
    public final int action;
    public final Object target;
    public ViewTask(int action, Object target)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (this.action)
        {
            case 0:
                RepairActivity repairActivity = ((ProgressThread) this.target).handler.activity;
                // Copies the activity's current progress value into progressBar4.
                repairActivity.progressBar4.setProgress(repairActivity.progress);
                break;
            case 1:
                final ClearTextDelegate delegate = (ClearTextDelegate)this.target;
                delegate.animateIcon(true);
                break;
            case 2:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            case 3:
                final WebViewState webView = (WebViewState) this.target;
                // active ends false when it was already false or when blocked is set; an active,
                // unblocked view is left unchanged.
                if(!webView.active || webView.blocked)
                {
                    webView.active = false;
                }
                break;
            case 4:

                final FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;

                // If the callback is already null, nothing is fetched and the loader is not
                // cleaned up.
                synchronized (loader.mLock)
                {
                    if (loader.mCallback == null)
                    {
                        return;
                    }
                }

                Throwable throwable = null;

                try
                {
                    FontInfo result = loader.retrieveFontInfo();
                    int resultCode = result.resultCode;
                    if (resultCode == 2)
                    {
                        synchronized (loader.mLock) { }
                    }

                    // Any non-zero result code aborts with a RuntimeException that the catch below
                    // routes to onFailed; code 1 gives the message "fetchFonts result is not OK.
                    // (1)".
                    if (resultCode != 0)
                    {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    int apiLevel = TraceCompat.apiLevel;
                    // Each nested trace section is closed in its own finally block, so a failure
                    // in typeface creation or metadata parsing still leaves the sections balanced.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    MetadataRepo metadataRepo;
                    try
                    {
                        Context context = loader.mContext;
                        FontInfo[] fonts = new FontInfo[] {result};
                        Trace.beginSection(TraceLabels.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try
                        {
                            // The single fetched FontInfo is wrapped in a one-element array
                            // because the factory takes an array of fonts.
                            typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts, 0);
                        }
                        finally
                        {
                            Trace.endSection();
                        }
                        MappedByteBuffer byteBuffer = TypefaceCompatUtil.mmap(loader.mContext, result.uri);

                        // Both the typeface and the mapped font bytes are needed to build the
                        // repo; if either is null the load fails with "Unable to open file.".
                        if (byteBuffer == null || typeface == null)
                        {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try
                        {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, MetadataReader.read(byteBuffer));
                        }
                        finally
                        {
                            Trace.endSection();
                        }
                    }
                    finally
                    {
                        Trace.endSection();
                    }

                    // The callback is read again under mLock because it was last checked before
                    // the unlocked fetch; if it is null by now, the built repo is dropped.
                    synchronized (loader.mLock)
                    {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }

                    loader.cleanUp();
                }
                catch (Throwable t)
                {
                    // Every failure, including one thrown by onLoaded or cleanUp, is captured here
                    // and reported through onFailed rather than thrown out of run.
                    throwable = t;
                }
                if (throwable != null)
                {
                    synchronized (loader.mLock)
                    {
                        EmojiCompat.MetadataRepoLoaderCallback failureCallback = loader.mCallback;
                        if (failureCallback != null)
                        {
                            failureCallback.onFailed(throwable);
                        }
                    }
                    loader.cleanUp();
                }
                break;
            default:
                // Any action code other than 0 to 4 collapses the toolbar's expanded action view,
                // so target must be a Toolbar.
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.collapseActionView();
                break;
        }
    }
}
