// Stand-in for MoEngage SDK's com.moengage.core.config.LogConfig (not served by any registry here).
package com.moengage.core.config

/** Log level (android.util.Log levels, 5 = WARN) and whether logs are written in release builds. */
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
