// Stand-in for MoEngage SDK's com.moengage.core.model.AppStatus (not served by any registry here).
package com.moengage.core.model

/** Whether this launch is a fresh install or an update of an installed app. */
enum class AppStatus { INSTALL, UPDATE }
