/*
 * Runs when the media scanner finishes with a saved photo. It returns result code 10 to whoever
 * started the task's ImagePreView, with the file's absolute path under "photo" and
 * additionalItemFront under "additemfront", then closes that screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.nordavex.app.foundationui.ImagePreView;

import java.io.IOException;

public final class PhotoScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{
   public final ImagePreView.SaveImageTask activity;

    public PhotoScanCompletedListener(ImagePreView.SaveImageTask task) {
      this.activity = task;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      ImagePreView.SaveImageTask task = activity;

      try {
         (new ExifInterface(path)).getAttribute("Orientation");
      } catch (IOException e) {
         // A read error is only printed, so the result below is sent either way.
         e.printStackTrace();
      }

      Intent intent = new Intent();
      intent.putExtra("photo", task.path.getAbsolutePath());
      intent.putExtra("additemfront", task.imagePreView.additionalItemFront);
      task.imagePreView.setResult(10, intent);
      task.imagePreView.finish();
   }
}
