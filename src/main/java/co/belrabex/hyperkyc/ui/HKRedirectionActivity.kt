/*
 * Forwards an incoming link's data to the browser screen and closes itself without showing any
 * layout.
 */
package co.belrabex.hyperkyc.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.belrabex.hyperkyc.utils.extensions.log

/**
 * Passes the launching intent's data on to HKBrowserActivity and finishes.
 */
class HKRedirectionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("OnCreate() called with savedInstanceState : $savedInstanceState")
        // Together, CLEAR_TOP and SINGLE_TOP reuse an existing HKBrowserActivity in the task and
        // hand it the link through onNewIntent.
        startActivity(Intent(this, HKBrowserActivity::class.java).apply {
            data = intent.data
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        // Finishing at once keeps this screen off the back stack.
        finish()
    }

    /**
     * No layout is set, so there is no view to inset, and calling this throws.
     */
    override fun getInsetView(): View {
        val message = "getInsetView() called without View : null"
        log(message)
        throw UnsupportedOperationException(message)
    }

    override fun getInsetContentId(): Int {
        val message = "getInsetContentId() called without contentId : null"
        log(message)
        throw UnsupportedOperationException(message)
    }

    /**
     * Returns false, which matches the inset getters above having nothing to supply.
     */
    override fun shouldApplyInsets(): Boolean = false
}
