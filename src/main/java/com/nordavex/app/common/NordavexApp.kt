package com.nordavex.app.common

import android.app.NotificationChannel
import android.os.Build
import androidx.work.Configuration
import javax.inject.Inject
import app.notification3.NotificationChannelType
import startup.laterInit
import support.getNotificationManager
import work.factory.MapWorkerFactory

/**
 * WorkManager takes its configuration from this provider, so the Hilt-injected workerFactory must
 * be in place before WorkManager is first used.
 */
open class NordavexApp : Hilt_NordavexApp(), Configuration.Provider {

  @Inject lateinit var workerFactory: MapWorkerFactory

  override val workManagerConfiguration: Configuration
    get() = Configuration
      .Builder()
      .apply {
        setWorkerFactory(this@NordavexApp.workerFactory)
      }
      .build()

  override fun onCreate() {
    // Runs before super.onCreate, so it comes before Hilt injection and the AppController setup.
    laterInit(this)
    super.onCreate()
    // Channels exist only from API 26. Creating an existing channel id again only updates its
    // name, so this runs on every launch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      //For Notification
      with(NotificationChannelType) {
        for (notificationChannelType in ALL) {
          getNotificationManager(this@NordavexApp)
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
