/*
 * Callback interface that receives a non-null Context once one is ready.
 */
package app.context2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextCallback {
    void onContextReady(@NotNull Context context);
}
