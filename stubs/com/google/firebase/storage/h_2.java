// Stand-in for Firebase Storage's StorageException (obfuscated name).
package com.google.firebase.storage;

public class h_2 extends Exception {
    public final int httpCode;

    public h_2(String message, Throwable cause, int httpCode) {
        super(message, cause);
        this.httpCode = httpCode;
    }

    /** fromExceptionAndHttpCode */
    public static Exception b(Exception p0, int p1) {
        // Only 404 gets its own message here; Firebase also maps codes such as 401 and 403 to
        // their own errors.
        return new h_2(p1 == 404 ? "Object does not exist at location." : "An unknown error occurred.", p0, p1);
    }
}
