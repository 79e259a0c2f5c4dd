// Stand-in for Firebase Storage (FirebaseStorage, obfuscated name; the service is not served here): a store over a
// local folder, by default <files dir>/object-store, or the folder named by the system property "storage.root".
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class c_2 {
    /** A lazily supplied service (auth / app check); none here. */
    public interface Provider {
        Object get();
    }

    /** the app */
    public j6.d_2 a;
    public Provider b;
    public Provider c;
    public File root;

    /** getInstanceImpl */
    public static c_2 a(j6.d_2 app, Uri bucket) {
        // The bucket is ignored and each call makes a new store, whereas Firebase keeps one cached
        // instance per bucket.
        c_2 storage = new c_2();
        storage.a = app;
        String folder = System.getProperty("storage.root");
        storage.root = folder != null ? new File(folder) : new File(app.a.getFilesDir(), "object-store");
        return storage;
    }

    /** getReference: the root */
    public k_2 b() {
        return new k_2(this, "");
    }
}
