/*
 * Holds the state of an HTML in-app message: SDK instance, campaign payload, and the view type and
 * asset metadata taken from the creation meta, plus a container that starts null.
 */
package app.inapp.htmlview

import android.app.Activity
import android.widget.RelativeLayout
import campaign.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import sdk.SdkInstance
import sdkcore.ViewAssets

class HtmlInAppView(
  activity: Activity,
  val sdkInstance: SdkInstance,
  val payload: HtmlCampaignPayload,
  viewCreationMeta: ViewCreationMeta,
) : BaseInAppView(activity, payload, viewCreationMeta) {
  val logTag = "InApp_6.1.1_HtmlViewEngine"
  val viewType: Int = viewCreationMeta.viewType
  /**
   * The cast throws ClassCastException when the creation meta carries metadata that is not
   * ViewAssets.
   */
  val metaData: ViewAssets = viewCreationMeta.metaData as ViewAssets
  var container: RelativeLayout? = null

}
