/*
 * Install-referrer connection listener for AppController. A successful setup, response code 0 (the
 * library's OK code), closes the connection, and a disconnect reconnects using this same listener.
 */
package app.di;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.nordavex.app.common.AppController;

public final class ReferrerListener implements InstallReferrerStateListener {

    public final AppController appController;

    public ReferrerListener(AppController appController) {
        super();
        this.appController = appController;
    }

    @Override
    public void onInstallReferrerSetupFinished(
            int responseCode) {
        if (responseCode == 0) {
            appController.installReferrerClient.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        appController.installReferrerClient.startConnection(this);
    }
}
