/*
 * Shows the live camera feed on a surface. When the surface is created it attaches the camera and
 * starts the preview. When the surface size changes it stops the preview, picks a preview size
 * close to the view's shape, sets the display rotation from the device rotation and the facing of
 * camera cameraId, then restarts. The context must be a CustomCameraActivity because it is cast to
 * read cameraId, and a null camera makes these callbacks skip all camera work.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.nordavex.app.foundationui.CustomCameraActivity;

import java.io.IOException;
import java.util.List;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback{
    public SurfaceHolder holder;
    public Camera camera;
    public Context context;
    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.context=context;
        this.camera=camera;
        holder=this.getHolder();
        // Registering this view as the holder's callback is what makes surfaceCreated and
        // surfaceChanged run.
        holder.addCallback(this);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);

                camera.startPreview();
            }

        } catch (IOException e) {
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if(camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            Camera.Size optimalSize = null;

            final double ASPECT_TOLERANCE = 0.1;
            // The target is height over width, while each size's ratio is width over height. For a
            // 1080x1920 portrait view the target is 1.78, which matches a 1920x1080 camera size.
            double targetRatio = (double) height / width;
            if (sizes != null) {
                double minDiff = Double.MAX_VALUE;

                for (Camera.Size size : sizes) {
                    double ratio = (double) size.width / size.height;
                    // First pass: among sizes within 0.1 of the target ratio, keep the one whose
                    // height is closest to the view height.
                    if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                        continue;
                    if (Math.abs(size.height - height) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - height);
                    }
                }
                // If no size fits the ratio, fall back to the closest height alone; a null list
                // leaves optimalSize null and the preview size unchanged.
                if (optimalSize == null) {
                    minDiff = Double.MAX_VALUE;
                    for (Camera.Size size : sizes) {
                        if (Math.abs(size.height - height) < minDiff) {
                            optimalSize = size;
                            minDiff = Math.abs(size.height - height);
                        }
                    }
                }
            }
            if(optimalSize!=null){
                parameters.setPreviewSize(optimalSize.width, optimalSize.height);
            }
          camera.stopPreview();
          camera.setParameters(parameters);
            Activity activity = (Activity) context;
            Camera cameraInstance = camera;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(((CustomCameraActivity) context).cameraId, info);
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;

            // Display rotation values 1, 2 and 3 map to 90, 180 and 270 degrees; 0 keeps degrees
            // at 0.
            switch (rotation) {
                case 1: degrees = 90; break;
                case 2: degrees = 180; break;
                case 3: degrees = 270;
            }
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Example: a front camera with orientation 270 on a display rotated 90 gives
                // (270+90)%360 = 0, then (360-0)%360 = 0. A back camera with orientation 90 and
                // rotation 0 gives 90.
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;  // compensate the mirror
            } else {  // back-facing
                result = (info.orientation - degrees + 360) % 360;
            }
            cameraInstance.setDisplayOrientation(result);

            try {
                camera.setPreviewDisplay(this.holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
