// Stand-in for MoEngage SDK's com.moengage.core.config.NotificationConfig (not served by any registry here).
package com.moengage.core.config

/** Icons and colour the SDK would use for its push notifications; kept with the SDK instance. */
class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean
)
