/*
 * Callback interface that receives one ResultHandler outcome, generic over T.
 */
package app.callbacks;

import handlers.ResultHandler;

public interface ResultCallback<T> {
    void onResult(ResultHandler result);
}
