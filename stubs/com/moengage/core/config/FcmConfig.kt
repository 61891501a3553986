// Stand-in for MoEngage SDK's com.moengage.core.config.FcmConfig (not served by any registry here).
package com.moengage.core.config

/** Whether the SDK registers for an FCM token itself (false: the app passes the token). */
class FcmConfig(val isRegistrationEnabled: Boolean)
