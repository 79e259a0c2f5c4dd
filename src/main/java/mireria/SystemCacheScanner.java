package mireria;

import android.content.Context;
import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import rxcreate.CreateSource;
import rxobserver.ResultObserver;
import rxsource.EmitterTask;

/**
 * The junk screen's system step: it finds no files of its own; when done it marks the system row
 * finished.
 */
public final class SystemCacheScanner {
    public final MireRiaActivity.UmScanHolder holder;
    public final Context context;

    public SystemCacheScanner(MireRiaActivity.UmScanHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public final class SystemCacheTask implements EmitterTask {
        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            if (!emitter.isDisposed())
                emitter.onNext(Boolean.TRUE);
            if (!emitter.isDisposed())
                emitter.onComplete();
        }
    }

    public final class SystemCacheCallback extends ResultObserver {
        @Override
        public final void onNext(Object obj) {
        }

        @Override
        public final void onComplete() {
            MireRiaActivity activity = (MireRiaActivity) context;
            activity.sysDone = true;
            activity.sysAnim.setVisibility(View.GONE);
            activity.sysIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onError(Throwable throwable) {
        }
    }
}
