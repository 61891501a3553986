/*
 * Handles camera-screen clicks by the int given at construction: 0 closes the activity, 1 turns
 * the flash off, and any other value switches between cameras 0 and 1. Both actions change the
 * activity's public fields and its live Camera in place.
 */
package app.ui.callbacks;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomCameraActivity;

public final class CameraControlClickListener implements View.OnClickListener {
  public final CustomCameraActivity activity;

  public final int action;

  public CameraControlClickListener(CustomCameraActivity instance, int type) {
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
        // Setting toggleFlash to true means the next flash-button click in
        // CameraActionClickListener shows the option row again, which matches the row being hidden
        // below.
        activity.flashMode = "Off";
        CustomCameraActivity cameraActivity = activity;
        cameraActivity.toggleFlash = true;
        cameraActivity.cameraParameters.setFlashMode("off");
        // -1 is the ARGB int for opaque white and -256 for opaque yellow, so only the Off label
        // stays highlighted.
        cameraActivity.autoFlashLabel.setTextColor(-1);
        cameraActivity.flashOnLabel.setTextColor(-1);
        cameraActivity.flashOffLabel.setTextColor(-256);
        cameraActivity.flashToggleButton.setImageResource(R.drawable.flash_off);
        // Only setParameters pushes the changed flash mode to the device; editing cameraParameters
        // alone does not reach the camera.
        cameraActivity.camera.setParameters(cameraActivity.cameraParameters);

        activity.flashTextLayout.setVisibility(View.INVISIBLE);
        break;
      default:
        // switch between the front and the back camera
        if (Camera.getNumberOfCameras() > 1) {
          Camera camera = activity.camera;
          if (camera != null) {
            // The preview is stopped and its view detached before releaseCamera, and cameraId is
            // flipped before the new CameraPreview is built, because that view reads cameraId to
            // set the display rotation.
            camera.stopPreview();
            activity.previewContainer.removeView(activity.cameraPreview);
            activity.releaseCamera();
            // cameraId alternates between 0 and 1. The flash button is disabled when moving to
            // 1 and re-enabled when moving back to 0.
            if (activity.cameraId == 0) {
              activity.flashToggleButton.setClickable(false);
              activity.cameraFlipButton.setImageResource(R.drawable.swipe_cam_icon);
              activity.cameraId = 1;
            } else {
              activity.flashToggleButton.setClickable(true);
              activity.cameraFlipButton.setImageResource(R.drawable.swipe_cam_icon);
              activity.cameraId = 0;
            }
            // If opening fails a toast is shown, but a CameraPreview is still built with a null
            // camera; its callbacks skip all camera work in that case.
            if ((activity.camera = activity.openCamera()) == null) {
              Toast.makeText(activity, "Fail to get Camera", Toast.LENGTH_LONG).show();
            }
            // A fresh CameraPreview is added because its surface callbacks are what attach the
            // newly opened camera and start its preview.
            CameraPreview preview = activity.cameraPreview = new CameraPreview(activity, activity.camera);
            activity.previewContainer.addView(preview);
          } else {
            Toast.makeText(activity, "Fail to get Camera", Toast.LENGTH_LONG).show();
          }
        } else {
          Toast.makeText(activity, "Front camera not activated", Toast.LENGTH_LONG).show();
        }
    }
  }
}
