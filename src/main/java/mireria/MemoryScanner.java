/*
 * Pairs a source with an observer for the memory row of MireRiaActivity. MemoryTask emits a single
 * TRUE and completes. MemoryCallback, on completion, sets memDone and swaps memAnim for memIcon.
 * context must be the MireRiaActivity itself, because the callback casts it.
 */
package mireria;

import android.content.Context;
import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import rxcreate.CreateSource;
import rxobserver.ResultObserver;
import rxsource.EmitterTask;

/**
 * The junk screen's memory step: it finds no files of its own; when done it marks the memory
 * row finished.
 */
public final class MemoryScanner {
    public final MireRiaActivity.TmpScanHolder holder;
    public final Context context;

    public MemoryScanner(MireRiaActivity.TmpScanHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public final class MemoryTask implements EmitterTask {
        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            // Each call is skipped once the emitter is disposed, so a cancelled subscription
            // receives neither the value nor completion.
            if (!emitter.isDisposed())
                emitter.onNext(Boolean.TRUE);
            if (!emitter.isDisposed())
                emitter.onComplete();
        }
    }

    public final class MemoryCallback extends ResultObserver {
        @Override
        public final void onNext(Object value) {
        }

        @Override
        public final void onComplete() {
            MireRiaActivity activity = (MireRiaActivity) context;
            activity.memDone = true;
            activity.memAnim.setVisibility(View.GONE);
            activity.memIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onError(Throwable throwable) {
        }
    }
}
