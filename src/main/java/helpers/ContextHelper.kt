package helpers

import android.content.Context

/**
 * Keeps the application context once a screen hands one in, so code without a context of its own
 * can reach it. Initialising again replaces it with the newer one's application context.
 */
class ContextHelper private constructor() {

    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val instance = ContextHelper()

        @JvmStatic
        fun getInstance(): ContextHelper = instance
    }
}
