// Stand-in for the KYC SDK's BaseActivity (anonymised package co.belrabex, no artifact serves it): the
// base of the SDK's screens. It pads the screen's inset view for the system bars, reads the flow's
// HyperBrilaRix from the launching intent (a cached JSON file, else the extra itself), shares the
// flow's MainVM and ends the flow with a result for the caller.
package co.belrabex.hyperkyc.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import co.belrabex.hyperkyc.core.hv.AnalyticsLogger
import co.belrabex.hyperkyc.data.models.HyperBrilaRix
import co.belrabex.hyperkyc.ui.models.FinishWithResultEvent
import java.io.File

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getInsetView(): View

    abstract fun getInsetContentId(): Int

    open fun shouldApplyInsets(): Boolean = true

    val mainVM: MainVM by viewModels()

    val hyperBrilaRix: HyperBrilaRix by lazy {
        intent.getStringExtra(EXTRA_CONFIG_FILE)
            ?.let { path -> runCatching { mainVM.gson.fromJson(File(path).readText(), HyperBrilaRix::class.java) }.getOrNull() }
            ?: configExtra()
            ?: throw IllegalStateException("${javaClass.simpleName} was started without a HyperBrilaRix")
    }

    @Suppress("DEPRECATION")
    private fun configExtra(): HyperBrilaRix? =
        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(EXTRA_CONFIG, HyperBrilaRix::class.java)
        else intent.getSerializableExtra(EXTRA_CONFIG) as? HyperBrilaRix

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!shouldApplyInsets()) return
        ViewCompat.setOnApplyWindowInsetsListener(getInsetView()) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }

    fun finishWithResult(event: FinishWithResultEvent) = with(event) {
        finishWithResult(status, details, errorCode, errorMessage, logAnalytics)
    }

    /** Hands [status] (and details or error) back to the caller of the flow and closes the screen. */
    fun finishWithResult(
        status: String,
        details: Map<String, String>? = null,
        errorCode: Int? = null,
        errorMessage: String? = null,
        logAnalytics: Boolean = true,
    ) {
        if (logAnalytics) AnalyticsLogger.logUserSessionEndEvent(status)
        val data = Intent().apply {
            putExtra(RESULT_STATUS, status)
            details?.let { putExtra(RESULT_DETAILS, HashMap(it)) }
            errorCode?.let { putExtra(RESULT_ERROR_CODE, it) }
            errorMessage?.let { putExtra(RESULT_ERROR_MESSAGE, it) }
        }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "hyperBrilaRix"
        const val EXTRA_CONFIG_FILE = "hyperBrilaRix_cacheFilePath"
        const val RESULT_STATUS = "status"
        const val RESULT_DETAILS = "details"
        const val RESULT_ERROR_CODE = "errorCode"
        const val RESULT_ERROR_MESSAGE = "errorMessage"
    }
}
