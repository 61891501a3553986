/*
 * Builds an AppsFlyer invite link that carries a fixed deep-link value and the caller's sub value
 * under the app's brand domain. The generated URL is passed to the callback on the UI thread. On
 * failure a generic error is shown and the callback is never invoked.
 */
package app.referral

import android.app.Activity
import android.util.Log
import app.utils.showError
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.nordavex.app.R

fun Activity.generateReferralLink(
  subValue: String?,
  referralValue: (String) -> Unit
) {
  val linkGenerator = ShareInviteHelper.generateInviteUrl(this)
  linkGenerator.addParameter("deep_link_value", "Referal")
  linkGenerator.addParameter("deep_link_sub1", subValue)
  linkGenerator.brandDomain = getString(R.string.appsflyer_brand_domain)
  linkGenerator.generateLink(this, object : CreateOneLinkHttpTask.ResponseListener {
    override fun onResponse(referralLink: String) {
      Log.d("Invite Link", referralLink)
      // The callback is posted with runOnUiThread so that it can touch views, whatever thread the
      // listener runs on.
      runOnUiThread { referralValue(referralLink) }
    }

    override fun onResponseError(error: String) {
      showError(null, getString(R.string.something_went_wrong))
    }
  })
}
