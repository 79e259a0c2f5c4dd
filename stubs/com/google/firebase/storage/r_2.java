// Stand-in for Firebase Storage internal class (obfuscated name): only the members the code uses.
// StorageTask: x() = run (on the storage executor), r() = ensureFinalState (tells the listeners on the main thread).
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class r_2 {
    /** The success listeners and the failure listeners. */
    public final v_2 b = new v_2();
    public final v_2 c = new v_2();
    public Snapshot result;
    public Exception error;

    /** What a finished transfer reports. */
    public static class Snapshot {
        public final long bytes;

        public Snapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }
    }

    public void x() {}

    @SuppressWarnings("unchecked")
    public void r() {
        t5.k_2.a.execute(() -> {
            if (error == null) {
                for (Object l : b.snapshot()) ((OnSuccessListener<Object>) l).onSuccess(result);
            } else {
                for (Object l : c.snapshot()) ((OnFailureListener) l).onFailure(error);
            }
        });
    }

    /** tryChangeState to queued */
    public boolean z(int state) {
        // This always succeeds, whereas Firebase refuses to change from a state that cannot move
        // to the requested one.
        return true;
    }

    /** schedules the transfer on the storage executor */
    void schedule() {
        C6.r_2.D.execute(() -> {
            x();
            r();
        });
    }
}
