// Stand-in for Firebase Storage's UploadTask (obfuscated name): writes the bytes to the object's file in the local
// store (parent folders made); D() = queue.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileOutputStream;

public class w_2 extends r_2 {
    public final k_2 ref;
    public final byte[] bytes;

    public w_2(k_2 ref, byte[] bytes) {
        this.ref = ref;
        this.bytes = bytes;
    }

    public void D() {
        schedule();
    }

    @Override
    public void x() {
        File file = ref.file();
        file.getParentFile().mkdirs();
        // The whole array is written in one go, whereas Firebase uploads in resumable chunks and
        // reports progress.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            result = new Snapshot(bytes.length);
        } catch (Exception e) {
            error = h_2.b(e, 0);
        }
    }
}
