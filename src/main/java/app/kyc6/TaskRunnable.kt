/*
 * Runs one of several deferred actions on a single stored target, chosen by an integer task id.
 * Task 0 sets up the front camera for the selfie screen: it picks the aspect ratio, hands binding
 * to CameraBindRunnable on the main thread and may show an instruction dialog. The other ids
 * enable views again, recycle a bitmap or call into other components. Each branch casts the
 * target, so its type must match the id.
 */
package app.kyc6

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Window
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.nordavex.app.R
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import app.util.AppUtils
import app.utils.getActivityScreenSize
import app.dialog2.DismissClickListener
import `in`.dortarix.hypersdk.analytics.LogPusher
import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.InflateView
import `in`.dortarix.hypersdk.core.DortarixServices
import `in`.dortarix.hypersdk.safe.Godel
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable
import org.json.JSONObject
import handlers.ClickDispatcher
import kotlin.math.abs

/**
 * target is held as Any and cast per task; a wrong type for the id throws ClassCastException when
 * run.
 */
class TaskRunnable(
    private val target: Any,
    private val taskId: Int
) : Runnable {

    override fun run() {
        // Runs the task selected by taskId on the captured target.
        when (taskId) {
            0 -> {
                val activity = target as SelfieImageCameraActivity
                activity.cameraViewFinder.display.displayId
                val metrics = activity.getActivityScreenSize()

                val screenWidth = metrics.width
                val screenHeight = metrics.height
                // Long side over short side gives a ratio of at least 1 in either orientation. For
                // example, 1080 by 2340 gives about 2.17, which is nearer 16:9 (gap about 0.39)
                // than 4:3 (gap about 0.83), so 1 is chosen.
                val previewRatio = Math.max(screenWidth, screenHeight).toDouble() / Math.min(screenWidth, screenHeight)
                // 0 for a 4:3 target, 1 for a 16:9 target, whichever is closer to the screen
                val screenAspectRatio = if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
                    0
                } else {
                    1
                }

                // The rotation of the viewfinder's display is passed on so that preview and
                // capture match the screen's orientation.
                val rotation = activity.cameraViewFinder.display.rotation
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build()
                val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
                // Binding waits for the provider future and then runs on the main executor, so
                // this branch returns before the camera is bound.
                cameraProviderFuture.addListener(
                    CameraBindRunnable(cameraProviderFuture, activity, screenAspectRatio, rotation, cameraSelector),
                    ContextCompat.getMainExecutor(activity)
                )

                // The instruction dialog appears only while the flag is true. Because it is reset
                // just after, later runs skip the dialog unless the flag is set true again.
                if (activity.isCameraReady) {
                    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
                    dialog.setContentView(R.layout.selfie_instruction_pop_up)
                    val submitBtn = dialog.findViewById<TextView>(R.id.tv_submit)
                    submitBtn.setOnClickListener(DismissClickListener(dialog, 3))
                    dialog.setTitle("Cashly")
                    dialog.show()
                    // When the dialog closes, CameraDismissListener makes the capture button
                    // visible.
                    dialog.setOnDismissListener(CameraDismissListener(activity))
                }
                activity.isCameraReady = false
                activity.captureButton.setOnClickListener(ClickDispatcher(activity, 0))
            }

            1 -> {
                val activity = target as SpecificJobInformationDocumentActivity
                activity.fab.isEnabled = true
                activity.nextText.isEnabled = true
            }

            2 -> {
                val bm = target as Bitmap
                bm.recycle()
            }

            3 -> com.tordaza.services.screenshot.ScreenshotCapturer.executeTask(target as Runnable)

            4 -> LogPusher.a(target as JSONObject)

            5 -> (target as DortarixServices).destroy()

            6 -> DuiInterface.c(target as DuiInterface)

            7 -> InflateView.l(target as InflateView)

            8 -> (target as Godel).resetWebView()

            else -> Failable.run(target as FailableRunnable<Throwable>)
        }
    }
}
