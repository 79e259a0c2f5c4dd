// Stand-in: the Tasks library's task implementation under its obfuscated name: g = addOnSuccessListener(Executor, l),
// f = addOnFailureListener (main thread), j = continueWithTask. Completed by its TaskCompletionSource (t5.j_2).
package t5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class B_2 extends i_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object value;
    private Exception error;

    public B_2() {
        super(false, null, null);
    }

    @Override
    public synchronized boolean p() {
        return complete && error == null;
    }

    @Override
    public synchronized Exception k() {
        return error;
    }

    /**
     * Returns null before completion and after a failure; the library's getResult throws instead.
     */
    public synchronized Object getResult() {
        return value;
    }

    void finish(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            value = result;
            error = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    @SuppressWarnings("unchecked")
    public B_2 g(Executor executor, Object listener) {
        whenDone(() -> {
            if (p()) {
                executor.execute(() -> ((OnSuccessListener<Object>) listener).onSuccess(getResult()));
            }
        });
        return this;
    }

    public B_2 f(Object listener) {
        whenDone(() -> {
            if (!p()) {
                k_2.a.execute(() -> ((OnFailureListener) listener).onFailure(k()));
            }
        });
        return this;
    }

    /**
     * A continuation result that is not a B_2, null included, becomes the next task's result; the
     * library needs a task back and fails the next task on null.
     */
    public B_2 j(Executor executor, Continuation continuation) {
        j_2 next = new j_2();
        whenDone(() -> executor.execute(() -> {
            try {
                Object out = continuation.then(this);
                if (out instanceof B_2) {
                    ((B_2) out).whenDone(() -> next.a.finish(((B_2) out).getResult(), ((B_2) out).k()));
                } else {
                    next.setResult(out);
                }
            } catch (Exception e) {
                next.setError(e);
            }
        }));
        return next.a;
    }
}
