/*
 * On a long press, starts video recording when the activity is not in photo mode and returns true
 * to consume the press. In photo mode it returns false, so the press is not consumed.
 */
package app.ui.callbacks;

import android.view.View;

import com.nordavex.app.foundationui.CustomCameraActivity;

public final class CameraLongClickListener implements View.OnLongClickListener {
  public final CustomCameraActivity activity;

   public CameraLongClickListener(CustomCameraActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      if (!activity.isPictureMode) {
         activity.startRecording();
         return true;
      }
      return false;
   }
}
