// Stand-in for the MoEngage in-app SDK's view handler of one SDK instance (the app's copy of the SDK
// internals reaches it as controller.viewHandler / holder; the vendor SDK is not served by any registry
// here). buildAndShowInApp queues a payload for its screen and counts the display; when that screen's
// activity runs TaggedRunnable, createView builds the view (a WebView for HTML payloads, a TextView
// with the campaign name otherwise) and show adds it over the activity's content.
package app.inapp.messaging

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.inapp.model.InAppCampaign
import campaign.CampaignPayload
import campaign.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import sdk.SdkInstance
import sdkcore.ViewAssets

class InAppViewHandler(val sdk: SdkInstance) {

    /** A scheduled auto-dismissal of the shown view; null when none is pending. */
    @Volatile
    var dismissTask: Runnable? = null

    @Volatile
    var shownView: View? = null
        private set

    @Volatile
    var shownPayload: CampaignPayload? = null
        private set

    /**
     * Queues the payload in the shared store for the screen of [context] (when it is an activity) and
     * counts the display in the campaign's state and the global last-shown time.
     */
    fun buildAndShowInApp(context: Context, campaign: InAppCampaign, payload: CampaignPayload) {
        val component = AppComponent.instance ?: synchronized(AppComponent::class.java) {
            val current = AppComponent.instance ?: AppComponent()
            AppComponent.instance = current
            current
        }
        component.inAppStore.campaignPayload = payload
        component.inAppStore.dismissed.add(payload.id())
        AcceptLoanRequest.setActivityName(if (context is Activity) context.javaClass.name else null)
        val now = System.currentTimeMillis() / 1000
        campaign.campaignState.showCount++
        campaign.campaignState.lastShowTime = now
        InAppManager.getCache(sdk).globalLastShown = now
    }

    /** Builds the view of the payload; null when the meta carries no [ViewAssets]. */
    fun createView(payload: CampaignPayload, meta: ViewCreationMeta): View? {
        val assets = meta.metaData as? ViewAssets ?: return null
        val view: View = if (payload is HtmlCampaignPayload) {
            WebView(assets.context).apply { loadDataWithBaseURL(null, payload.html, "text/html", "UTF-8", null) }
        } else {
            TextView(assets.context).apply { text = payload.campaignName }
        }
        view.tag = payload.id()
        return view
    }

    /** Adds the view over the activity's content and records it as shown. */
    fun show(activity: Activity, view: View, payload: CampaignPayload, isReshow: Boolean) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shownView = view
        shownPayload = payload
        AppComponent.instance?.inAppStore?.dismissed?.remove(payload.id())
        AcceptLoanRequest.setAccepted(true)
        AcceptLoanRequest.setActivityName(activity.javaClass.name)
        sdk.logger.log { "InApp_ViewHandler show() : ${payload.campaignId()} reshow: $isReshow" }
    }

    /** Takes the shown view off the screen and forgets the shown payload. */
    fun onViewDismissed(payload: CampaignPayload) {
        dismissTask = null
        val view = shownView
        if (view != null && shownPayload?.id() == payload.id()) {
            (view.parent as? ViewGroup)?.removeView(view)
            shownView = null
            shownPayload = null
        }
        AcceptLoanRequest.setAccepted(false)
    }
}
