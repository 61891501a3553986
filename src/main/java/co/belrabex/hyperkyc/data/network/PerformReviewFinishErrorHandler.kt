/*
 * Defines an error callback that accepts any Throwable and does nothing with it.
 */
package co.belrabex.hyperkyc.data.network

internal val PerformReviewFinishErrorHandler: (Throwable) -> Unit = {}
