package com.nordavex.core.util

/**
 * Flags as the loan requests send them: true is 1, false or null is 0.
 */
object TypeConverters {
    fun mapToInt(value: Boolean?): Int = if (value == true) 1 else 0
}

/** Boolean.mapToInt() is TypeConverters.mapToInt: 1 for true, 0 otherwise. */
fun Boolean?.mapToInt(): Int = TypeConverters.mapToInt(this)
