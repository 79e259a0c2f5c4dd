// Stand-in: the Tasks library's Continuation (play-services-tasks is not served here).
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(t5.B_2 task) throws Exception;
}
