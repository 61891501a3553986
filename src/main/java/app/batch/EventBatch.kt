/*
 * Groups data points with their batch metadata and SDK identifiers.
 */
package app.batch

import datapoints.DataPoint

internal class EventBatch(
    val dataPoints: List<DataPoint>,
    val batchMeta: BatchMeta,
    val sdkIdentifiers: SdkIdentifiers
)
