// Stand-in: the Tasks library's OnSuccessListener (play-services-tasks is not served here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
