/*
 * Application entry point that supplies WorkManager with a configuration backed by the injected
 * MapWorkerFactory. On startup it creates one notification channel for each entry in
 * NotificationChannelType.allChannels.
 */
package com.nordavex.app.common

import android.app.NotificationChannel
import android.os.Build
import androidx.work.Configuration
import javax.inject.Inject
import app.notification3.NotificationChannelType
import com.clevertap.android.sdk.ActivityLifecycleCallback
import app.utils.getNotificationManager
import work.factory.MapWorkerFactory

open class NordavexApp : Hilt_NordavexApp(), Configuration.Provider {

  @Inject lateinit var workerFactory: MapWorkerFactory

  /**
   * A new Configuration is built on each read, always using the injected workerFactory, so
   * injection must be complete before WorkManager reads it.
   */
  override val workManagerConfiguration: Configuration
    get() = Configuration
      .Builder()
      .apply {
        setWorkerFactory(this@NordavexApp.workerFactory)
      }
      .build()

  override fun onCreate() {
    // The lifecycle callback is registered before super.onCreate, so it is in place before the
    // superclass's onCreate runs.
    ActivityLifecycleCallback.register(this)
    super.onCreate()
    // Notification channels exist only from API 26, and creating a channel whose id already exists
    // does not add a duplicate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      //For Notification
      run {
        for (notificationChannelType in NotificationChannelType.allChannels) {
          this@NordavexApp.getNotificationManager()
            .createNotificationChannel(
              NotificationChannel(
                notificationChannelType.channelId,
                notificationChannelType.channelName,
                notificationChannelType.importance
              )
            )
        }
      }
    }
  }
}
