/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each changed value
 * straight to that function.
 */
package com.nordavex.app.home.getcash.ui.fragment

class FunctionObserver(
    private val function: kotlin.jvm.functions.Function1<Any?, Unit>,
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality is by the wrapped function, not identity: any Observer that is also a
     * FunctionAdapter with an equal delegate counts as equal, and hashCode uses that delegate to
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
