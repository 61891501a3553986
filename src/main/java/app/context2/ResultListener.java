/*
 * Callback interface that hands a non-null AppConfig to its listener.
 */
package app.context2;

import config.AppConfig;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onResult(@NotNull AppConfig config);
}
