package app.sync

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Telephony
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordavex.core.network.retrofit.apiservice.AnalyticsApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the device's SMS inbox to analytics/api/v1/user/appdata/sms. Without READ_SMS it ends
 * as success without uploading; a failed upload is retried by WorkManager.
 */
class SmsSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val analyticsApiService: AnalyticsApiService
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_SMS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return@withContext Result.success()
        }
        try {
            val response = analyticsApiService.getSmsSync(buildPayload(readInbox()))
            if (response.isSuccessful) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    /**
     * Newest first; each message keeps its sender address, body and received time (epoch ms).
     */
    private fun readInbox(): JsonArray {
        val messages = JsonArray()
        applicationContext.contentResolver.query(
            Telephony.Sms.Inbox.CONTENT_URI,
            arrayOf(Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE),
            null,
            null,
            Telephony.Sms.Inbox.DEFAULT_SORT_ORDER
        )?.use { cursor ->
            val addressIndex = cursor.getColumnIndexOrThrow(Telephony.Sms.ADDRESS)
            val bodyIndex = cursor.getColumnIndexOrThrow(Telephony.Sms.BODY)
            val dateIndex = cursor.getColumnIndexOrThrow(Telephony.Sms.DATE)
            while (cursor.moveToNext()) {
                val message = JsonObject()
                message.addProperty("address", cursor.getString(addressIndex))
                message.addProperty("body", cursor.getString(bodyIndex))
                message.addProperty("date", cursor.getLong(dateIndex))
                messages.add(message)
            }
        }
        return messages
    }

    private fun buildPayload(messages: JsonArray): JsonObject {
        val payload = JsonObject()
        payload.addProperty("count", messages.size())
        payload.add("messages", messages)
        return payload
    }
}
