/*
 * Routes a click on the camera screen by the int given at construction: 0 closes the activity, 1
 * takes a photo, and any other value shows or hides the flash option row. It reads and writes the
 * activity's public fields directly.
 */
package app.ui.callbacks;

import android.view.View;

import com.nordavex.app.foundationui.CustomCameraActivity;

public final class CameraActionClickListener implements View.OnClickListener {
  public final CustomCameraActivity activity;

  public final int action;

  public CameraActionClickListener(CustomCameraActivity instance, int type) {
    action = type;
    activity = instance;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        activity.finish();
        break;
      case 1:
        // only one picture at a time, and only in photo mode
        if (activity.isPictureMode && activity.enabled) {
          // enabled is cleared before takePicture so repeat taps are ignored, and this listener
          // never sets it back.
          activity.enabled = false;
          activity.camera.takePicture(null, null, activity.pictureCallback);
        }
        break;
      default:
        // show or hide the flash options
        if (activity.toggleFlash) {
          activity.flashTextLayout.setVisibility(View.VISIBLE);
          activity.toggleFlash = false;
        } else {
          activity.flashTextLayout.setVisibility(View.INVISIBLE);
          activity.toggleFlash = true;
        }
    }
  }
}
