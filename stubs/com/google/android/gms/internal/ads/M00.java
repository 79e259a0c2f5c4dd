// Stand-in for Firebase Storage's ListTask (here under an ads-internal obfuscated name): lists the objects and
// sub-folders directly under the reference in the local store.
package com.google.android.gms.internal.ads;

import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class M00 implements Runnable {
    public final k_2 ref;
    public final String pageToken;
    public final t5.j_2 tcs;

    public M00(k_2 ref, String pageToken, t5.j_2 tcs) {
        this.ref = ref;
        this.pageToken = pageToken;
        this.tcs = tcs;
    }

    @Override
    public void run() {
        // The page token is never read, so all children come back in one result, while the library
        // pages by it.
        List<k_2> items = new ArrayList<>();
        List<k_2> prefixes = new ArrayList<>();
        File[] children = ref.file().listFiles();
        if (children != null) {
            for (File child : children) {
                (child.isDirectory() ? prefixes : items).add(ref.a(child.getName()));
            }
        }
        tcs.setResult(new ListResult(items, prefixes));
    }
}
