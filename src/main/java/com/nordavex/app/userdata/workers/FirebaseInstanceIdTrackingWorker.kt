/*
 * Reads the Firebase Analytics app instance ID and uploads it, with the advertising ID, only when
 * it differs from the value last saved under the "firebaseInstanceId" preference. doWork runs on
 * the IO dispatcher, checks that saved value, and calls uploadInstanceId only when the two differ.
 * uploadInstanceId turns the repository's result flow into a single suspended Result by giving the
 * continuation to InstanceIdUploadCollector. The collector saves the ID and resumes the worker on
 * Success, or fails it on Error.
 */
package com.nordavex.app.userdata.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.applicationinfo.applicationInfo.ApplicationInfoRepository
import app.utils.AdvertisingIdProvider
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import com.nordavex.core.network.dto.userregistration.FirebaseInstanceUpdateRequest
import com.nordavex.core.preferencemanager.preference.application.CorePreferenceManager
import com.nordavex.preference.application.AppPreferences
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseInstanceIdTrackingWorker(
    private val context: Context,
    params: WorkerParameters,
    private val applicationPreference: AppPreferences,
    private val applicationInfoRepository: ApplicationInfoRepository
) : CoroutineWorker(context, params) {

    private val mCoroutineContext = Dispatchers.IO
    /**
     * Needed because the suspendCancellableCoroutine block is not itself suspending, so collecting
     * the flow has to happen in a coroutine launched here.
     */
    private val coroutineScope = CoroutineScope(mCoroutineContext)


    // Suspends until the upload flow reports success or failure.
    private suspend fun uploadInstanceId(instanceId: String): Result {
        return suspendCancellableCoroutine {
            coroutineScope.launch {
                val adId = AdvertisingIdProvider.getInstance().getAdvertisingId()
                val firebaseInstanceUpdateRequest = FirebaseInstanceUpdateRequest(adId, instanceId)
                val response = applicationInfoRepository.updateFirebaseInstanceId(firebaseInstanceUpdateRequest)
                // The collector holds the continuation, so this call returns only when emit
                // resumes it.
                val responseCollector = InstanceIdUploadCollector<ApiResult<ApiResponse<String>>>(instanceId, it)
                response.collect(responseCollector)
            }
        }
    }


    /**
     * A missing stored value never equals a non-null instanceId, so the first run always uploads.
     */
    private fun isInstanceIdSynced(instanceId: String): Boolean {
        val firebaseInstanceID: String? =
            CorePreferenceManager.getString(applicationPreference.store, "firebaseInstanceId")
        return firebaseInstanceID == instanceId
    }

    override suspend fun doWork(): Result {
        return withContext(mCoroutineContext) {
            // Suspends until the Firebase task finishes, and a null ID fails the run without
            // touching preferences.
            val instanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()
            when {
                // The null check comes first so that isInstanceIdSynced and uploadInstanceId only
                // ever get a non-null ID.
                instanceId == null -> Result.failure()
                isInstanceIdSynced(instanceId) -> Result.success()
                else -> uploadInstanceId(instanceId)
            }
        }
    }

    private inner class InstanceIdUploadCollector<T>(private val instanceId: String, private val continuation: CancellableContinuation<Result>) :
        FlowCollector<ApiResult<ApiResponse<String>>> {
        override suspend fun emit(value: ApiResult<ApiResponse<String>>) {
            // Results other than Success or Error are ignored, so the worker stays suspended
            // until a final one arrives.
            when (value) {
                is ApiResult.Success -> {
                    // Saved only on Success, so after an Error the next run sees a mismatch and
                    // uploads again.
                    applicationPreference.store.putString("firebaseInstanceId", instanceId)
                    // This value becomes the return value of uploadInstanceId, and therefore of
                    // doWork.
                    continuation.resume(Result.success())
                }
                is ApiResult.Error -> continuation.resume(Result.failure())
                else -> {
                }
            }
        }
    }
}
