package com.nordavex.app.analytics.creditlimitmanager

/**
 * Variant of the credit-limit-increase flow reported with its analytics events: V1 for the
 * non-dismissible (mandatory) sheet, V2 for the dismissible one.
 */
enum class CLIFlowVariant {
    V1,
    V2
}
