/*
 * Single-method callback interface that is handed the NordavexApp instance.
 */
package app.di;

import com.nordavex.app.common.NordavexApp;

public interface AppReadyListener {
    void onAppReady(NordavexApp app);
}
