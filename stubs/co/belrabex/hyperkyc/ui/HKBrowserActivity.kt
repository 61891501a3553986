// Stand-in for the KYC SDK's HKBrowserActivity (anonymised package co.belrabex, no artifact serves it):
// opens a workflow's web page (extra "url") in the device's browser and, when the page redirects back
// into the app (HKRedirectionActivity hands the redirect's data on), returns that data to its caller.
package co.belrabex.hyperkyc.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class HKBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.data != null) return finishWithRedirect(intent.data)
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(EXTRA_URL)
            if (url == null) {
                setResult(RESULT_CANCELED)
                finish()
                return
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let(::finishWithRedirect)
    }

    private fun finishWithRedirect(data: Uri?) {
        setResult(RESULT_OK, Intent().setData(data))
        finish()
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
