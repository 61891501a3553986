/*
 * Holds per-batch device, session, user and integration data. sessionId and userId can be
 * reassigned after construction.
 */
package app.batch

import app.tracking.DeviceInfo
import models.DevicePreferences
import models.Integration

internal class BatchMeta(
    val devicePreferences: DevicePreferences?,
    var sessionId: String?,
    var userId: String?,
    val deviceInfo: DeviceInfo?,
    val isEnabled: Boolean,
    val integrations: List<Integration>,
)
