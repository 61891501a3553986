package app.camera.compat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.camera.view.TextureViewImpl
import androidx.lifecycle.LifecycleOwner
import app.camera.preview.SwitchCallback
import cameracore.CameraLogger
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import campaigns.CampaignState
import androidx.core.util.Preconditions
import com.nordavex.app.R
import com.nordavex.app.database.StudentCreditRealm
import com.google.common.util.concurrent.ListenableFuture
import consumers.QualitySelectorConsumer
import app.dialog2.DismissClickListener
import dialogs.NoOptionClickListener
import dialogs.OptionClickListener
import dialogs.StudyStatusChecker
import events.SyncRequest
import events.SyncTask
import images.CampaignImageDownloader
import images.DownloadErrorMessage
import images.DownloadStartMessage
import images.DownloadSuccessMessage
import inapp.InAppInstanceProvider
import logging.SdkLogger
import org.json.JSONArray
import push.PushHandler
import recording.CameraSession
import repository.CampaignMapper
import sdk.SdkInstance
import stats.CampaignStatsUpdater
import stats.UpdateErrorMessage
import stats.UpdateResultMessage
import stats.UpdateStartMessage
import storage.FileManager
import updates.StateUpdateType
import userdata.UserDetail
import utils.ImageUtils
import utils.TimeUtils
import video.ConstantQuality
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaSpec
import app.dispatch.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.impl.VideoCaptureConfig
import viewutils.DialogLayouts
import java.util.concurrent.Future

/**
 * Runs one of several deferred tasks; [kind] selects which one and how the four arguments are read.
 */
class DispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {
    /**
     * Each kind expects fixed argument types; a mismatched argument throws ClassCastException
     * before any work starts.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val t = first as CaptureCallbacks.ExecutorCallback
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val captureResult = fourth as CaptureResult
                // Kind 0 passes capture progress straight on to the wrapped callback with the same
                // session, request and result.
                t.wrappedCallback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult)
            }
            1 -> {
                val t = first as TextureViewImpl
                val surface = second as Surface
                val releaseFuture = third as ListenableFuture<*>?
                val surfaceRequest = fourth as SurfaceRequest?
                CameraLogger.debug("TextureViewImpl", "Safe to release surface.")
                // The listener is cleared after it runs, so a second release on this object does
                // not call it again.
                val listener = t.l
                if (listener != null) {
                    (listener as SwitchCallback).a()
                    t.l = null
                }
                // The surface is released before the fields are cleared, whether or not they still
                // match.
                surface.release()
                // Identity checks clear a field only if it still holds this release's future or
                // request, so a newer one stored meanwhile is kept.
                if (t.g === releaseFuture) {
                    t.g = null
                }
                if (t.h === surfaceRequest) {
                    t.h = null
                }
            }
            2 -> {
                val t = first as SyncTask
                val context = second as Context
                val request = third as SyncRequest
                val events = fourth as JSONArray
                t.handler.handle(context, request, events)
            }
            3 -> {
                val context = first as Context
                val sdkInstance = second as SdkInstance
                val updateType = third as StateUpdateType
                val campaignId = fourth as String
                // Kind 3 updates a campaign's stored state; any exception is logged and not
                // rethrown.
                val t = CampaignStatsUpdater(context, sdkInstance, updateType, campaignId)
                try {
                    val trackingLogDetailsUpdate = UpdateStartMessage(t)
                    SdkLogger.logWithDefaults(t.sdkInstance.logger, 0, trackingLogDetailsUpdate, 3)
                    // The time is read once, so the last show time and the campaign's state share
                    // one value.
                    val currentTimeMillis = TimeUtils.currentMillis()
                    val campaignManager = InAppInstanceProvider.INSTANCE.getRepositoryForInstance(t.context, t.sdkInstance)
                    val log = campaignManager.getCampaignById(t.campaignId)
                    // An unknown campaign id changes nothing and logs no result.
                    if (log != null) {
                        val mapper = CampaignMapper()
                        val campaign = mapper.toCampaign(log)
                        val oldStats = campaign.campaignState
                        val type = t.updateType
                        val newStats = when (type) {
                            StateUpdateType.SHOWN -> {
                                campaignManager.localRepository.updateLastShowTime(currentTimeMillis)
                                // Example: showCount 4 becomes 5, lastShowTime becomes now, and
                                // the clicked flag is kept.
                                CampaignState(oldStats.showCount + 1L, currentTimeMillis, oldStats.isClicked)
                            }
                            StateUpdateType.CLICKED -> {
                                // A click keeps the count and last show time and only sets the
                                // flag.
                                CampaignState(oldStats.showCount, oldStats.lastShowTime, true)
                            }
                        }
                        val id = campaign.campaignMeta.campaignId
                        val updatedCount = campaignManager.updateCampaignState(newStats, id)
                        // The cache is refreshed after the write, so later reads from it see the
                        // new state.
                        campaignManager.updateCache()
                        val updateLog2 = UpdateResultMessage(t, updatedCount)
                        SdkLogger.logWithDefaults(t.sdkInstance.logger, 0, updateLog2, 3)
                    }
                } catch (e : Exception) {
                    t.sdkInstance.logger.log(1, e, UpdateErrorMessage(t))
                }
            }
            4 -> {
                val t = first as PushHandler
                val context = second as Context
                val sdkInstance = third as SdkInstance
                val pushPayload = fourth as Bundle
                t.handlePushPayload(context, sdkInstance, pushPayload)
            }
            5 -> {
                val t = first as CampaignImageDownloader
                val imageUrl = second as String
                val fileManager = third as FileManager
                // Only index 0 is used, as a counter the caller can read after the task.
                val successCount = fourth as IntArray
                try {
                    SdkLogger.logWithDefaults(t.sdkInstance.logger, 0, DownloadStartMessage(t, imageUrl), 3)
                    val bitmap = ImageUtils.downloadBitmap(imageUrl)
                    // The count rises only when a bitmap came back and saving it succeeded.
                    if (bitmap != null && fileManager.saveImage(t.payload.meta.id, imageUrl, bitmap)) {
                        SdkLogger.logWithDefaults(t.sdkInstance.logger, 0, DownloadSuccessMessage(t, imageUrl), 3)
                        successCount[0]++
                    }
                } catch (th: Throwable) {
                    // Throwable is caught, so errors as well as exceptions are logged here and the
                    // count stays unchanged.
                    t.sdkInstance.logger.log(1, th, DownloadErrorMessage(t))
                }
            }
            6 -> {
                val t = first as StudyStatusChecker
                val tb_UserDetail = second as UserDetail
                val activity = third as Activity?
                val parentDialog = fourth as Dialog
                // The flag is set even when no dialog is shown.
                tb_UserDetail.setsame_college("Y")
                val instance = UserDetail.getInstance(activity)
                // A new dialog is built only for a live activity; the parent dialog is dismissed
                // in either case.
                if (activity != null && !activity.isDestroyed) {
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(1)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    val closeButton: View = DialogLayouts.setContentAndFind(0, dialog.window, dialog,
                        R.layout.still_studying, R.id.close_button) as ImageView
                    val yesView = dialog.findViewById(R.id.tv_selectYes) as TextView
                    val noView = dialog.findViewById(R.id.tv_selectNo) as TextView
                    val collegeView = dialog.findViewById(R.id.tv_clg) as TextView
                    val sameCollegeView = dialog.findViewById(R.id.tv_sameclg) as TextView
                    (dialog.findViewById(R.id.tv_PasswordRules) as TextView).text = "Are you still pursuing "
                    collegeView.text = instance.getdegree_name() + ",\n" + instance.getstudy_name()
                    sameCollegeView.text = "the " + instance.getdegree_name() + ",\n" + instance.getstudy_name() +
                        " course?"
                    StudentCreditRealm()
                    val realm = io.realm.Realm.getDefaultInstance()
                    realm.where(StudentCreditRealm::class.java).findAll()
                    val results = realm.where(StudentCreditRealm::class.java).findAll()
                    if (results.size > 0) {
                        (results[0] as StudentCreditRealm).id
                    }
                    yesView.setOnClickListener(OptionClickListener(yesView, activity, noView, instance, dialog, 1))
                    noView.setOnClickListener(NoOptionClickListener(yesView, activity, noView, instance, dialog))
                    closeButton.setOnClickListener(DismissClickListener(dialog, 0))
                    dialog.show()
                }
                // This runs on every path of kind 6, including a null or destroyed activity.
                parentDialog.dismiss()
            }
            7 -> {
                // get() blocks until the provider future completes and throws if it failed.
                val cameraProviderFuture: Future<*> = first as ListenableFuture<*>
                val lifecycleOwner = second as LifecycleOwner
                val cameraSelector = third as CameraSelector
                val previewView = fourth as PreviewView
                val bind = CameraSession.videoCapture
                val provider = cameraProviderFuture.get()
                val cameraProvider = provider as androidx.camera.lifecycle.c_2
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val encoderFactory = Recorder.DEFAULT_ENCODER_FACTORY
                val mediaSpecBuilder = MediaSpec.builder()
                val quality: ConstantQuality = Quality.PREFERRED
                val fallbackStrategy = FallbackStrategy.forQuality(Quality.FALLBACK)
                Preconditions.checkNotNull(quality, "quality cannot be null")
                QualitySelector.validateQuality(quality)
                // The selector lists only the preferred quality; the other quality is given to the
                // fallback strategy instead.
                val qualityList = listOf(*arrayOf<Quality>(quality))
                val qualitySelector = QualitySelector(qualityList, fallbackStrategy)
                mediaSpecBuilder.configureVideo(QualitySelectorConsumer(qualitySelector, 1))
                val mediaSpec = mediaSpecBuilder.build()
                // One encoder factory is passed for both encoder slots.
                val recorder = Recorder(mediaSpec, encoderFactory, encoderFactory)
                val defaults = VideoCapture.DEFAULTS
                val optionsBundle = androidx.camera.core.impl.m_2.A()
                optionsBundle.D(VideoCaptureConfig.OPTION_VIDEO_OUTPUT, recorder)
                val config = VideoCapture.Builder<Recorder>(optionsBundle).getUseCaseConfig()
                // The shared videoCapture is replaced with a new use case before binding.
                CameraSession.videoCapture = VideoCapture<Recorder>(config)
                cameraProvider.c()
                try {
                    // A binding failure is printed and not rethrown, so the runnable still returns
                    // normally.
                    cameraProvider.a(lifecycleOwner, cameraSelector, preview, CameraSession.videoCapture)
                } catch (exc : Exception) {
                    exc.printStackTrace()
                }
            }
            else -> {
                // Every kind outside 0 to 7, negative values included, lands here.
                com.tordaza.services.c.b_2.e(first as com.tordaza.services.c.b_2, second as Window,
                    third as Bitmap, fourth as com.tordaza.services.c.k_2)
            }
        }

    }
}
