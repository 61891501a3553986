// Stand-in for MoEngage in-app SDK's com.moengage.inapp.MoEInAppHelper (not served by any registry here). The
// stand-in SDK has no in-app campaigns, so nothing is shown; each request is kept, with the screen it was made
// on, so it can be read back.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {

    private val showRequests = ArrayList<String>()

    /** Records the class name of the screen that asked for in-apps. */
    fun showInApp(context: Context) {
        synchronized(showRequests) { showRequests.add(context.javaClass.name) }
    }

    fun showInAppRequests(): List<String> = synchronized(showRequests) { ArrayList(showRequests) }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
