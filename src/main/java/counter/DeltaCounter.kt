/*
 * Holds a mutable count that starts at zero; equality follows its current value.
 */
package counter

internal data class DeltaCounter(var count: Int = 0)
