package models

/**
 * One integration reported with a batch of events: its [type] and [version], sent as the
 * "type"/"version" pair of the batch's integrations list (RequestHelper.buildIntegrationsJson).
 */
data class Integration(
    val type: String,
    val version: String
)
