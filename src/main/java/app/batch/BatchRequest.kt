/*
 * Identifies a batch by id and request time, with its device preferences and integrations.
 */
package app.batch

import models.DevicePreferences
import models.Integration

class BatchRequest(
    val batchId: String,
    val requestTime: String,
    val devicePreferences: DevicePreferences,
    val integrations: List<Integration>,
)
