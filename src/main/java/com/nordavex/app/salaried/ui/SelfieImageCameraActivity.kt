/*
 * Shows a selfie camera screen and picks where its images go: external media storage if that
 * directory exists, otherwise internal files. Each onStart checks the legacy camera permission set
 * and either requests it or starts the camera. The permission result handler then starts the
 * camera, asks again with a toast, or shows a dialog when a permission can no longer be requested.
 * The single-thread executor lives from onCreate to onDestroy.
 */
package com.nordavex.app.salaried.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics2.OnboardingEventTracker
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import app.dialog2.ProfileDialogHelper
import app.kyc6.TaskRunnable
import app.location.permission.PermissionHelper
import app.utils.KeyboardUtils
import com.nordavex.app.R
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SelfieImageCameraActivity : AppCompatActivity() {

    lateinit var cameraViewFinder: PreviewView
    lateinit var captureButton: ImageView
    var imageCapture: ImageCapture? = null
    var cameraProvider: Preview? = null
    var cameraSelector: Camera? = null
    var outputDirectory: File? = null
    lateinit var cameraExecutor: ExecutorService
    var isCameraReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selfie_activity_layout)
        KeyboardUtils.hideKeyboard(this@SelfieImageCameraActivity)

        cameraViewFinder = findViewById(R.id.cameraView)
        captureButton = findViewById(R.id.captureBtn)

        // firstOrNull yields null when no external media volume is available, which leads straight
        // to the filesDir fallback.
        val mediaDir = externalMediaDirs.firstOrNull()
        val selfieDir =
            if (mediaDir != null) {
                // Builds externalMedia/nordaVex/selfie/<app name>. The result of mkdirs() is
                // ignored because existence is checked below.
                File(mediaDir.toString() + "/nordaVex/selfie", resources.getString(R.string.app_name)).apply { mkdirs() }
            } else {
                null
            }
        // Fall back to internal storage when the external directory could not be created
        outputDirectory = if (selfieDir != null && selfieDir.exists()) selfieDir else filesDir

        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets tasks already queued finish but rejects new ones, so nothing may be
        // submitted to the executor after this point.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 10 are handled; any other code gets just the super call.
        if (requestCode == 10) {
            for (permission in permissions) {
                OnboardingEventTracker.updatePermissionStatus(this@SelfieImageCameraActivity,permission)
            }
            // Grant state is re-read with checkSelfPermission rather than taken from grantResults.
            // An empty permissions array, as after an interrupted request, counts as all granted
            // and starts the camera.
            val allGranted = permissions.all {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (allGranted) {
                startCamera()
            } else {
                // After a denial, shouldShowRequestPermissionRationale returns false when the user
                // chose not to be asked again, so any such permission leads to the dialog instead
                // of another request that would be refused without a prompt.
                val anyDeniedPermanently = permissions.any { permission ->
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                }
                if (anyDeniedPermanently){
                    ProfileDialogHelper(this@SelfieImageCameraActivity).showPermissionDialog(
                        null,null)
                } else {
                    Toast.makeText(this, "Kindly Allow Permissions", Toast.LENGTH_SHORT).show()
                    PermissionHelper.requestCameraPermission(this@SelfieImageCameraActivity)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check and the camera start
        // repeat each time the screen becomes visible.
        val hasPermission = PermissionHelper.CAMERA_PERMISSIONS_LEGACY.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (!hasPermission)  PermissionHelper.requestCameraPermission(this)
        else startCamera()
    }

    fun startCamera() {
        // View.post runs TaskRunnable on the main thread and holds it until the preview view is
        // attached, so it does not run before the view exists in the window.
        cameraViewFinder.post(TaskRunnable(this, 0))
    }
}
