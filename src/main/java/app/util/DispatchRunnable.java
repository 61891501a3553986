package app.util;

import android.content.Intent;

import app.ipc.IpcConnection;

import com.prilalia.android.commonsdk.activity.ConsentApproveActivity;

import java.io.File;
import java.io.IOException;

/**
 * Runs one of three actions chosen by type: 0 accepts the consent, 1 checks a binding timeout, and
 * any other value runs the storage pass below.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;

    public final Object payload;

    public DispatchRunnable(Object payload,int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:{
                Intent result = new Intent();
                result.putExtra("consent_action_type", "ACCEPT");
                ((ConsentApproveActivity) payload).setResult(-1, result);
                ((ConsentApproveActivity) payload).finish();
                return;
            }

            case 1:{
                IpcConnection connection = (IpcConnection) payload;
                // Checked under the connection's lock. If state is no longer 1, the connection is
                // left as it is.
                synchronized (connection) {
                    if (connection.state == 1) {
                        connection.fail(1, "Timed out while binding");
                    }
                }
                return;

            }
        }


        com.google.android.play.core.assetpacks.AssetPackStorage storage=(com.google.android.play.core.assetpacks.AssetPackStorage)payload;
        java.util.Iterator it= storage.packDirectories().iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            // Directories whose contents cannot be listed are skipped.
            if (file.listFiles() != null) {
                com.google.android.play.core.assetpacks.AssetPackStorage.deleteIfEmpty(file);
                long d = com.google.android.play.core.assetpacks.AssetPackStorage.highestVersion(file, false);
                // A stale.tmp marker goes into the subdirectory named after d when d differs from
                // the storage's current version. A failed write is only logged.
                if (storage.versionSource.currentVersion() != d) {
                    File file2 = new File(new File(file, String.valueOf(d)), "stale.tmp");
                    try {
                        file2.createNewFile();
                    } catch (IOException e) {
                        com.google.android.play.core.assetpacks.AssetPackStorage.log.warn("Could not write staleness marker.");
                    }
                }
                for (File file3 : file.listFiles()) {
                    com.google.android.play.core.assetpacks.AssetPackStorage.deleteIfEmpty(file3);
                }
            }
        }

    }
}
