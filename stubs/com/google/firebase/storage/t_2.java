// Stand-in for Firebase Storage's StreamDownloadTask (obfuscated name): reads the object from the local store in
// chunks; success comes after all bytes were read, with their count. k = reference, l = sender, m = exception,
// n = result code, o = total bytes; A() = queue.
package com.google.firebase.storage;

import java.io.FileInputStream;
import java.io.InputStream;

public class t_2 extends r_2 {
    public k_2 k;
    public F7.c_2 l;
    public Exception m;
    public int n;
    public long o;

    public void A() {
        schedule();
    }

    @Override
    public void x() {
        long total = 0;
        try (InputStream in = new FileInputStream(k.file())) {
            byte[] buffer = new byte[16384];
            int read;
            // The bytes are only counted and then dropped, whereas Firebase hands the download
            // stream to the task's stream processor.
            while ((read = in.read(buffer)) != -1) {
                total += read;
            }
            n = 200;
            o = total;
            result = new Snapshot(total);
        } catch (java.io.FileNotFoundException e) {
            n = 404;
            error = m = h_2.b(e, 404);
        } catch (Exception e) {
            error = m = h_2.b(e, 0);
        }
    }
}
