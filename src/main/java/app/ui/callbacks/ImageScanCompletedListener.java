/*
 * Runs when the media scanner finishes. It returns result code 20 to whoever started the task's
 * ImagePreView, with additionalItemFront under "additemfront", then closes that screen. The path
 * and uri it is given are not read.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.nordavex.app.foundationui.ImagePreView;

public final class ImageScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
   public final ImagePreView.DeleteImageTask activity;

   public ImageScanCompletedListener(ImagePreView.DeleteImageTask task) {
      activity = task;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      ImagePreView.DeleteImageTask task = activity;
      Intent intent = new Intent();
      intent.putExtra("additemfront", task.imagePreView.additionalItemFront);
      task.imagePreView.setResult(20, intent);
      task.imagePreView.finish();
   }
}
