/*
 * Decides WebView permission requests by the origin of the requesting page.
 */
package app.obretec

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class PermissionWebChromeClient : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {

        val allowedOrigin = "https://staging.vendor.example/"

        // The origin's string form must match exactly, so any difference in scheme, host or
        // trailing slash leads to a denial; a match grants every requested resource.
        if (request.origin.toString() == allowedOrigin) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }
}
