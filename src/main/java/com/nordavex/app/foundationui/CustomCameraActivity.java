/*
 * Runs a full-screen camera that either takes a still photo or records a short video, chosen by
 * the "mode" extra, and passes the outcome back to its caller with result codes 10 and 20.
 * onCreate reads the intent extras, wires the controls to listener objects that hold this
 * activity, and registers the accelerometer. onStart opens the camera, applies the flash mode and
 * attaches the preview, and onStop detaches and releases them again. Photo bytes travel to
 * ImagePreView through Constant.capturedImageBytes, and its result is relayed upward in
 * onActivityResult. Accelerometer readings turn the controls to stay upright, and pinch gestures
 * drive the zoom.
 */
package com.nordavex.app.foundationui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavex.app.R;
import com.nordavex.app.network.apicall.Constant;

import java.io.IOException;

import app.dialog2.ClickDispatcher;
import app.dialog2.ClickDispatcher2;
import app.ui.callbacks.CameraActionClickListener;
import app.ui.callbacks.CameraControlClickListener;
import app.ui.callbacks.CameraLongClickListener;
import app.ui.callbacks.CameraPreview;
import app.ui.callbacks.ViewTouchListener;

public class CustomCameraActivity extends Activity implements SensorEventListener {

    /**
     * Non-null only between prepareRecorder and releaseRecorder; releaseRecorder sets it back to
     * null, so calling it again does nothing.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Opened in onStart and opened again by prepareRecorder; null after releaseCamera or when
     * openCamera fails.
     */
    public Camera camera;
    public CameraPreview cameraPreview;
    public boolean enabled = true;
    /**
     * Index passed to Camera.open; 0 is reported to ImagePreView as "0" and any other index as
     * "1".
     */
    public int cameraId = 0;
    /**
     * Reset to 0 in onCreate and raised before each recording, so the first recording is written
     * under suffix 1.
     */
    public int fileIndex;


    /**
     * Seconds still shown on the timer; timerRunnable lowers it by one on each tick.
     */
    public int secondsLeft = 10;
    public ImageButton captureButton, flashToggleButton, cameraFlipButton;
    public Button backButton;
    public ProgressBar progressBar;
    public RelativeLayout flashTextLayout;
    // True while the flash options panel is hidden.
    public boolean toggleFlash = true;
    /**
     * Prefix of the video file; prepareRecorder appends the file index and ".mp4", so index 1
     * gives "/sdcard/temp_video1.mp4".
     */
    public String videoBasePath = "/sdcard/temp_video";

    /**
     * While true, timerRunnable keeps posting itself again every second.
     */
    public Boolean isRecording = true;
    public TextView timerText;
    public TextView stepText;

    public Camera.Parameters cameraParameters;


    /**
     * True when the "mode" extra equals "picture"; it decides whether onStart shows the progress
     * bar and timer and whether onStop also releases the recorder.
     */
    public Boolean isPictureMode = true;
    /**
     * Taken from the "Flash_mode" extra; onStart matches "On" and "Off" exactly, and anything
     * else, null included, gives auto. Result 20 returns it unchanged.
     */
    public String flashMode = "";
    /**
     * Static, so the last gallery path outlives this activity instance.
     */
    public static String lastPhotoPath = "";
    /**
     * Value of the "additemfront" extra, handed on to ImagePreView and back to the caller.
     */
    public String additemFront = "";

    /**
     * The JPEG bytes reach ImagePreView through Constant.capturedImageBytes, not through the
     * intent. The preview's answer comes back through onActivityResult with request code 1.
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            Constant.capturedImageBytes = data;

            int rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()
                    .getOrientation();
            // Only cameraId 0 maps to "0"; every other id is sent as "1".
            String cameraFace = cameraId == 0 ? "0" : "1";
            int deviceOrientation = getWindowManager().getDefaultDisplay()
                    .getOrientation();
            Intent i = new Intent(CustomCameraActivity.this, ImagePreView.class);
            int imageHeight = previewContainer.getHeight();
            String aString = Constant.a;
            int imageWidth = previewContainer.getWidth();
            i.putExtra("imagePath", "bdjqhag");
            i.putExtra("front", cameraFace);
            i.putExtra("additemfront", additemFront);
            startActivityForResult(i, 1);

        }
    };
    public FrameLayout previewContainer;
    public boolean resumed = true;
    /**
     * Running scale product across pinch events, kept between 1 and maxZoom + 1 by ZoomListener.
     */
    public float zoomLevel = 1.0f;
    public ScaleGestureDetector scaleDetector;
    public TextView autoFlashLabel, flashOnLabel, flashOffLabel;


    /**
     * Fed by scaleDetector, which gets every touch from onTouchEvent; it turns the pinch scale
     * into a camera zoom index.
     */
    public class ZoomListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            Camera.Parameters params = camera.getParameters();
            if (params.isZoomSupported()) {
                // The detector reports the change since the previous scale event, so multiplying
                // accumulates the whole gesture and carries over into the next one.
                zoomLevel *= detector.getScaleFactor();

                // Don't let the object get too small or too large.
                int maxZoom = params.getMaxZoom();
                int zoom = params.getZoom();
                // The value is clamped to the range 1 to maxZoom + 1, floored and lowered by one,
                // so the zoom index spans 0 to maxZoom. For example, 2.0 * 1.5 = 3.0, and with
                // maxZoom 3 it gives setZoom(2).
                zoomLevel = Math.max(1.0f, Math.min(zoomLevel, maxZoom + 1));
                params.setZoom((int) Math.floor(zoomLevel) - 1);
                // Parameters are written back on each scale event so the new zoom takes effect at
                // once.
                camera.setParameters(params);
            }
            return true;
        }
    }

    /**
     * Request code 1234 with RESULT_OK is a picked image: its content Uri is resolved to a file
     * path through the MediaStore DATA column and returned as "photo" with result 10. Otherwise
     * the result code alone decides, for any request code: 10 copies "photo" and "additemfront"
     * from the returned extras, 20 returns this activity's flashMode with the returned
     * "additemfront", and anything else finishes without setting a result, which the caller
     * receives as RESULT_CANCELED.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {

            if (resultCode == RESULT_OK) {
                Uri photoUri = data.getData();
                // Get the Image from data

                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(photoUri,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                // The query asks for one column, so its index is looked up by the same name used
                // in the projection.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                lastPhotoPath = cursor.getString(columnIndex);
                cursor.close();

                Intent intent = new Intent();
                intent.putExtra("photo", lastPhotoPath);
                intent.putExtra("additemfront", additemFront);
                setResult(10, intent);
                finish();
                // Stops here so the result-code branches below do not handle the same result
                // again.
                return;

            } else if (resultCode == RESULT_CANCELED) {

                finish();

            }
        }

        // Results 10 and 20 are checked without looking at the request code.
        if (resultCode == 10) {

            Intent intent = new Intent();
            intent.putExtra("photo", data.getExtras().getString("photo"));
            intent.putExtra("additemfront", data.getExtras().getString("additemfront"));
            setResult(10, intent);
            finish();

        } else if (resultCode == 20) {

            Intent intent = new Intent();
            // The flash mode sent back is the one this activity was started with, not one from the
            // returned intent.
            intent.putExtra("Flash_mode", flashMode);
            intent.putExtra("additemfront", data.getExtras().getString("additemfront"));
            setResult(20, intent);
            finish();

        } else {
            // Any other result, including a cancelled preview, closes the camera as well.
            finish();
        }
    }

    public SensorManager sensorManager;
    public Display display;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Listens only when the device reports an accelerometer; onResume registers the same
        // listener again after onPause removed it.
        if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
            Sensor s = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
            sensorManager.registerListener(this, s,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        String purpose = getIntent().getStringExtra("purpose");
        flashMode = getIntent().getStringExtra("Flash_mode");
        additemFront = getIntent().getStringExtra("additemfront");
        // The "mode" extra must be present, since equals is called on the returned string and a
        // missing extra makes this line throw.
        isPictureMode = getIntent().getStringExtra("mode").equals("picture");
        setContentView(R.layout.video_capture);
        scaleDetector = new ScaleGestureDetector(this, new ZoomListener());
        backButton = findViewById(R.id.back1);
        stepText = findViewById(R.id.txtStep);
        fileIndex = 0;
        autoFlashLabel = findViewById(R.id.tv_auto);
        flashOnLabel = findViewById(R.id.tv_on);
        flashOffLabel = findViewById(R.id.tv_off);

        // Each listener receives this activity and an integer that selects its action; the same
        // listener class serves several controls with different integers.
        backButton.setOnClickListener(new CameraControlClickListener(this, 0));
        stepText.setOnClickListener(new CameraActionClickListener(this, 0));
        autoFlashLabel.setTextColor(Color.WHITE);
        flashOnLabel.setTextColor(getResources().getColor(
                R.color.input_type_font_lt_gray));
        flashOffLabel.setTextColor(getResources().getColor(
                R.color.input_type_font_lt_gray));

        captureButton = findViewById(R.id.button_capture);

        flashToggleButton = findViewById(R.id.flashButton);
        cameraFlipButton = findViewById(R.id.cameraFlip);
        progressBar = findViewById(R.id.progressBar1);

        flashToggleButton.setImageResource(R.drawable.flash_on);

        timerText = (TextView) findViewById(R.id.timer_button_txt);
        previewContainer = (FrameLayout) findViewById(R.id.videoview);
        flashTextLayout = (RelativeLayout) findViewById(R.id.rl_flash_text);
        // Starts hidden, matching toggleFlash being true.
        flashTextLayout.setVisibility(View.INVISIBLE);

        // Highlight "auto" as the selected flash mode
        autoFlashLabel.setTextColor(Color.YELLOW);
        flashOnLabel.setTextColor(Color.WHITE);
        flashOffLabel.setTextColor(Color.WHITE);

        progressBar.setMax(10000000);

        autoFlashLabel.setOnClickListener(new ClickDispatcher(this, 11));

        flashOnLabel.setOnClickListener(new ClickDispatcher2(this, 9));

        flashOffLabel.setOnClickListener(new CameraControlClickListener(this, 1));
        captureButton.setOnClickListener(new CameraActionClickListener(this, 1));
        captureButton.setOnLongClickListener(new CameraLongClickListener(this));
        captureButton.setOnTouchListener(new ViewTouchListener(this, 0));
        cameraFlipButton.setOnClickListener(new CameraControlClickListener(this, 2));

        flashToggleButton.setOnClickListener(new CameraActionClickListener(this, 2));

    }

    /**
     * Unregistering stops sensor callbacks while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
            Sensor s = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
            sensorManager.registerListener(this, s,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public static int sensorRotation;

    /**
     * Only the ROTATION_0 display case updates sensorRotation; the other cases read the values but
     * leave it as it was, and the last angle is reapplied to the controls below.
     */
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                float xpe = event.values[0];
                float ype = event.values[1];
                // A component between 5 and 10 in magnitude means gravity lies mostly along that
                // axis; for example x = 9.8 gives 90. The x tests run first, so when both axes
                // pass, x wins; a reading of 10 or more matches no branch and keeps the previous
                // angle.
                if (xpe > 5 && xpe < 10) {
                    sensorRotation = 90;

                } else if (xpe < -5 && xpe > -10) {
                    sensorRotation = -90;

                    captureButton.setRotation(-90);
                } else if (ype > 5 && ype < 10) {
                    captureButton.setRotation(0);
                    sensorRotation = 0;


                } else if (ype < -5 && ype > -10) {
                    captureButton.setRotation(180);
                    sensorRotation = 180;
                }
                break;
            case Surface.ROTATION_90:
                float x = event.values[1];
                float y = event.values[0];
                break;
            case Surface.ROTATION_180:
                float xc = event.values[0];
                float yc = event.values[1];
                break;
            case Surface.ROTATION_270:
                float xo = event.values[1];
                float yo = event.values[0];
                break;
        }

        // sensorRotation is static, so the angle starts at 0 and is shared by every instance of
        // this activity.
        captureButton.setRotation(sensorRotation);
        flashToggleButton.setRotation(sensorRotation);
        cameraFlipButton.setRotation(sensorRotation);
        stepText.setRotation(sensorRotation);
        autoFlashLabel.setRotation(sensorRotation);
        flashOffLabel.setRotation(sensorRotation);
        flashOnLabel.setRotation(sensorRotation);
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * If openCamera returns null, getParameters throws, the catch prints the trace, and the
     * preview below is built with a null camera.
     */
    @Override
    public void onStart() {

        super.onStart();

        if (isPictureMode) {
            progressBar.setVisibility(View.GONE);
            timerText.setVisibility(View.GONE);

        } else {
            progressBar.setVisibility(View.VISIBLE);
            timerText.setVisibility(View.VISIBLE);
        }

        // Open camera
        try {
            camera = openCamera();

            cameraParameters = camera.getParameters();

            // Apply the requested flash mode, defaulting to auto
            switch (flashMode == null ? "" : flashMode) {
                case "On":
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);

                    autoFlashLabel.setTextColor(Color.WHITE);
                    flashOnLabel.setTextColor(Color.YELLOW);
                    flashOffLabel.setTextColor(Color.WHITE);

                    flashToggleButton
                            .setImageResource(R.drawable.flash_yellow);
                    camera.setParameters(cameraParameters);
                    break;
                case "Off":
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

                    autoFlashLabel.setTextColor(Color.WHITE);
                    flashOnLabel.setTextColor(Color.WHITE);
                    flashOffLabel.setTextColor(Color.YELLOW);

                    flashToggleButton.setImageResource(R.drawable.flash_off);
                    camera.setParameters(cameraParameters);
                    break;
                default:
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    autoFlashLabel.setTextColor(Color.YELLOW);
                    flashOnLabel.setTextColor(Color.WHITE);
                    flashOffLabel.setTextColor(Color.WHITE);

                    flashToggleButton
                            .setImageResource(R.drawable.flash_on);
                    camera.setParameters(cameraParameters);
                    break;
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // Create camera preview

        cameraPreview = new CameraPreview(this, camera);
        previewContainer.addView(cameraPreview);
        // The timer label is reset to its starting 10 seconds each time the activity becomes
        // visible.
        timerText.setText("00:10");
        // Disable the flip button when there is only one camera.
        if (Camera.getNumberOfCameras() == 1) {
            cameraFlipButton.setEnabled(false);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        previewContainer.removeView(cameraPreview);

        if (camera != null) {


            // releaseRecorder runs before releaseCamera, so the recorder lets go of the camera
            // before the camera is released.
            if (isPictureMode) {
                camera.stopPreview();
                previewContainer.removeView(cameraPreview);
                releaseCamera();
            } else {
                // Also release the media recorder
                camera.stopPreview();
                previewContainer.removeView(cameraPreview);
                releaseRecorder();
                releaseCamera();

            }
        }
    }

    // Opens the camera with the current cameraId; returns null on failure.
    public Camera openCamera() {

        Camera camera = null;

        try {
            // Camera.open throws when the camera is in use or missing; the exception is swallowed
            // and null is returned.
            camera = Camera.open(cameraId);
        } catch (Exception e) {
        }
        return camera;

    }

    /**
     * Opens a fresh camera, unlocks it and gives it to a new MediaRecorder, then sets the sources
     * before setProfile, followed by the output file, limits and preview surface, and finally
     * prepare, the order MediaRecorder requires. Returns false after releasing the recorder when
     * prepare fails. startRecording releases the earlier camera first, since only one handle to it
     * can be open.
     */
    public boolean prepareRecorder() {

        camera = openCamera();

        mediaRecorder = new MediaRecorder();

        // Turns the preview 90 degrees for portrait display.
        camera.setDisplayOrientation(90);

        // Unlock camera for media recorder
        camera.unlock();

        // Connect media recorder and camera
        mediaRecorder.setCamera(camera);

        // Set input source for media recorder
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));

        mediaRecorder.setOutputFile(videoBasePath + fileIndex + ".mp4");

        // Stops the recording after 60000 ms, that is 60 seconds.
        mediaRecorder.setMaxDuration(60000);
        mediaRecorder.setMaxFileSize(5000000); // Approximately 5 megabytes


        // Get Surface
        Surface surface = cameraPreview.getHolder().getSurface();

        // Set the SurfaceHolder for preview (Surface)
        mediaRecorder.setPreviewDisplay(surface);

        try {
            mediaRecorder.prepare();

        } catch (IllegalStateException e) {
            releaseRecorder();
            return false;
        } catch (IOException e) {
            releaseRecorder();
            return false;
        }

        return true;
    }

    // Release the camera
    public void releaseCamera() {

        // The null check makes repeated calls harmless, and setting the field to null afterwards
        // lets onStop and startRecording skip work already done.
        if (camera != null) {

            // Remove the preview callback.
            camera.setPreviewCallback(null);

            // Release camera for use by other applications
            camera.release();
            camera = null;

        }

    }

    /**
     * Resets and releases the recorder, then locks the camera again so this process can use it
     * after the recorder has let go.
     */
    public void releaseRecorder() {


        if (mediaRecorder != null) {
            // Clear recorder configuration
            mediaRecorder.reset();
            // Release the recorder object
            mediaRecorder.release();
            mediaRecorder = null;
            // Lock camera for later use
            if (camera != null) {
                camera.lock();
            }
        }

    }

    // Call this method when you want to start recording video.
    public void startRecording() {
        // Raised before prepareRecorder so each recording gets a new file name.
        fileIndex++;

        try {

            // Release the camera
            releaseCamera();

            // Bail out if the MediaRecorder could not be prepared
            if (!prepareRecorder()) {
                Toast.makeText(CustomCameraActivity.this,
                        "Fail in prepareMediaRecorder()!\n - Ended -",
                        Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // The first tick comes one second later; after that timerRunnable posts itself while
            // isRecording is true.
            timerText.postDelayed(timerRunnable, 1000);
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();

            timerText.setText("00:00");
            Toast.makeText(CustomCameraActivity.this,
                    "Fail in startRecording()!\n - Ended -",
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Lowers secondsLeft and shows it as "00:SS" with two digits, so 10 shows "00:10" and 9 shows
     * "00:09".
     */
    public Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            int i = --secondsLeft;

            if (timerText != null) {
                if (secondsLeft > 9) {
                    timerText.setText("00:" + secondsLeft);
                } else {
                    timerText.setText("00:0" + secondsLeft);
                }
            }

            if (isRecording) {
                timerText.postDelayed(this, 1000);
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the timer does not run after the activity is destroyed.
        timerText.removeCallbacks(timerRunnable);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Every touch on the activity goes to scaleDetector, and returning true marks it handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scaleDetector.onTouchEvent(e);
        return true;
    }
}
