// Stand-in for Firebase Storage's StorageReference (obfuscated name): an object path in the local store.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class k_2 {
    public c_2 C;
    public final String path;

    public k_2(c_2 storage, String path) {
        this.C = storage;
        this.path = path;
    }

    /** child */
    public k_2 a(String child) {
        // The child path is joined with one slash and not normalized, unlike Firebase, which trims
        // and collapses slashes in it.
        return new k_2(C, path.isEmpty() ? child : path + "/" + child);
    }

    /** getStorageReferenceUri: the object's file in the local store */
    public Uri e() {
        return Uri.fromFile(file());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public File file() {
        return new File(C.root, path);
    }
}
