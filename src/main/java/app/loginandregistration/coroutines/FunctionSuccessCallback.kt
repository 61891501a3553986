package app.loginandregistration.coroutines

/**
 * Wraps a lambda as an OnSuccessListener; null data is passed through as-is.
 */
class FunctionSuccessCallback<T>(
    private val function: (T?) -> Unit,
    private val type: Int

) : com.google.android.gms.tasks.OnSuccessListener<T?> {

    override fun onSuccess(data: T?) {

        // Every listener kind forwards the result unchanged
        when (type) {

            0 -> {
                function(data)
            }

            1 -> {
                function(data)
            }

            else -> {
                function(data)
            }

        }


    }
}
