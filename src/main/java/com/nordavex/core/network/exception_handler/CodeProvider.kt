/*
 * Returns the given nullable code whenever invoked as a function.
 */
package com.nordavex.core.network.exception_handler

class CodeProvider(private val code: Int?) : () -> Int? {

    override fun invoke(): Int? = code
}
