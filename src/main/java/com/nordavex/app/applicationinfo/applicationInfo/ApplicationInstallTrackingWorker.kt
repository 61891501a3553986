/*
 * Builds an install-tracking event from device and app details, encrypts its JSON and saves it in
 * app preferences, then launches ApplicationInfoUploadJob with this worker and a suspended
 * continuation. doWork returns whatever Result that continuation is resumed with. The trigger flow
 * comes from input data. App-update runs stop early once a remote-config retry limit is passed
 * while a user token exists.
 */
package com.nordavex.app.applicationinfo.applicationInfo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.nordavex.app.core.utils.PayloadEncryptor
import com.nordavex.app.core.utils.ServiceKeyType
import com.nordavex.app.userdata.UserDataManager
import app.utils.AdvertisingIdProvider
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.core.network.dto.applicationinfo.AppUpdateEventRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ApplicationInstallTrackingWorker(
    private val context: Context,
    params: WorkerParameters,
    private val applicationInfoUseCase: ApplicationInfoUseCase,
    private val applicationInfoRepository: ApplicationInfoRepository
) : CoroutineWorker(
    context,
    params
) {

    /**
     * Each worker instance owns this IO scope, so the upload launch runs here and not in doWork's
     * own coroutine.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override suspend fun doWork(): Result {
        val triggerFlowType = inputData.getString("trigger_flow_type")
        val currentRetryCount = runAttemptCount
        // Read from remote config on every run. For example, with a limit of 3, the run whose
        // runAttemptCount is 4 is the first that can fail here.
        val maxRetryCount =
            AppConfigProvider.getInstance().remoteConfig.getLong("work_manager_retry_count").toInt()
        // App-update runs give up once the retry limit is exceeded and a user token is present
        return if ((currentRetryCount > maxRetryCount) && triggerFlowType == ApplicationInfoTrigger.APP_UPDATE.flowType && UserDataManager.checkTokenIsNotEmpty(
                context
            )
        ) {
            Result.failure()
        } else {
            // The encrypted payload is saved before the upload job is launched.
            val gson = Gson()
            val appPrefs = applicationInfoUseCase.getAppPreferences()
            appPrefs.preferences.save(
                "auth_token",
                PayloadEncryptor.encrypt(
                    gson.toJson(buildRequest(triggerFlowType)),
                    serviceKeyType = ServiceKeyType.USER_MARKETING_SERVICE
                )
            )
            // doWork stays suspended until the upload job resumes this continuation. If it is
            // never resumed, the work ends only when it is cancelled.
            suspendCancellableCoroutine {
                coroutineScope.launch {
                    ApplicationInfoUploadJob(
                        worker = this@ApplicationInstallTrackingWorker,
                        triggerFlow = triggerFlowType,
                        continuation = it
                    )
                }
            }
        }
    }

    /**
     * A null trigger flow is sent as an empty fromFlow.
     */
    private fun buildRequest(triggerFlow: String?): AppUpdateEventRequest {
        return AppUpdateEventRequest(
            eventName = "app_install_tracking",
            eventParams = AppUpdateEventRequest.ApplicationInfoDetails(
                advertisingId = AdvertisingIdProvider.getInstance().getAdvertisingId(),
                firstInstalledDate = applicationInfoUseCase.getFirstInstallTime(),
                source = applicationInfoUseCase.getApplicationSource(),
                updatedDate = applicationInfoUseCase.getLastUpdateTime(),
                androidId = applicationInfoUseCase.getAndroidId(),
                deviceBrand = applicationInfoUseCase.getDeviceName(),
                deviceModel = applicationInfoUseCase.getModelName()
            ),
            fromFlow = triggerFlow ?: ""
        )
    }

}
