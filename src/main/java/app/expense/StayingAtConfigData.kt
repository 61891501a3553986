package app.expense

import wi.b_2

/**
 * allowed may be null, which is not the same as empty.
 */
data class StayingAtConfigData(@b_2("allowed") val allowed : MutableList<AllowedData>?)
