/*
 * Bundles three kinds of deferred work in one Runnable, with action picking which one runs. Action
 * 0 wraps the stored code, message and cause in an EncodeException for an EncoderListener. Action
 * 1 makes one upload attempt for a DataSyncer. Any other action appends a log entry to an
 * AppListener's buffer. The untyped fields are cast to whatever the chosen branch expects, so
 * targetInstance, payload and extra must match the action or run throws ClassCastException.
 */
package app.task

import android.content.Context
import android.net.ConnectivityManager
import androidx.camera.video.internal.encoder.EncodeException
import app.clicklisteners.SentConnectionsReloadListener
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import config.AppConfig
import sdk.helpers.DateUtils
import logging.AppListener
import logging.LogLevels
import logging.ThrowableFormatter
import logs.LogEntry
import logs.LogMessage
import sync.DataSyncer
import sync.RetryTask

class MultiTaskRunnable : Runnable {
    val action: Int
    val targetInstance: Any?
    val number: Int
    val payload: Any?
    val extra: Any?

    constructor(targetInstance: Any?, number: Int, payload: String?, extra: Throwable?, action: Int) {
        this.action = action
        this.targetInstance = targetInstance
        this.number = number
        this.payload = payload
        this.extra = extra
    }

    constructor(targetInstance: DataSyncer, payload: AppConfig, number: Int, extra: Runnable) {
        action = 1
        this.targetInstance = targetInstance
        this.payload = payload
        this.number = number
        this.extra = extra
    }

    override fun run() {
        when (action) {
            0 -> {
                // Reports an encoder failure to the listener.
                (targetInstance as EncoderListener).onError(
                    EncodeException(
                        number,
                        payload as String?,
                        extra as Throwable?
                    )
                )
            }
            1 -> {
                (targetInstance as DataSyncer).run {
                    val request = payload as AppConfig
                    val callback = extra as Runnable
                    try {
                        // The reload task is queued before the connectivity check, so it is queued
                        // on every attempt, online or not.
                        executor.execute(SentConnectionsReloadListener(eventStore, 13))
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        val activeNetwork = connectivityManager!!.activeNetworkInfo
                        val isConnected = activeNetwork != null && activeNetwork.isConnected
                        if (!isConnected) {
                            // When offline, the request goes to a RetryTask with the same attempt
                            // number instead of being uploaded now.
                            executor.execute(RetryTask(this, request, number))
                        } else {
                            upload(request, number)
                        }
                    } catch (e: SynchronizationException) {
                        // A SynchronizationException reschedules the request with the number
                        // raised by one, so attempt 2 is retried as attempt 3.
                        retryScheduler.schedule(request, number + 1)
                    } finally {
                        // The callback runs on every exit, including when an exception other than
                        // SynchronizationException propagates.
                        callback.run()
                    }
                }
            }
            else -> {
                (targetInstance as AppListener).run {
                    val message = payload as String
                    val error = extra as Throwable?
                    synchronized(lock) {
                        try {
                            if (!message.isBlank()) {
                                val level =
                                    LogLevels.levels[number] ?: "verbose"
                                val tracker = DateUtils.getCurrentTimestamp()

                                buffer.add(LogEntry(level, tracker, LogMessage(message, ThrowableFormatter.format(error))))
                                count++
                                // Flush once 30 entries have been buffered.
                                if (count == 30) {
                                    flush()
                                }
                            }
                        } catch (e: Exception) {
                            // Logging failures are ignored.
                        }
                    }
                }
            }
        }
    }
}
