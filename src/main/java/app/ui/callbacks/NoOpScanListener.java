/*
 * Scan-completion listener that ignores the result; the shared INSTANCE can be passed wherever
 * nothing must follow a scan.
 */
package app.ui.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final NoOpScanListener INSTANCE = new NoOpScanListener();

   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }
}
