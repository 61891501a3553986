// Stand-ins for the deferred log texts of the MoEngage in-app SDK that the app's copy of the SDK
// internals uses under these names (the vendor SDK is not served by any registry here). Each builds its
// text only when invoked, from the current tag of the object it was given.
package app.inapp.messaging

import app.inapp.model.InAppCampaign
import campaign.CampaignPayload

class ClickListener4(private val inAppLogger: InAppLogger) : () -> String {
    override fun invoke(): String = "${inAppLogger.tag} showGeneralInApp() : looking for a campaign to show"
}

class KeyListeners(private val inAppLogger: InAppLogger, private val campaign: InAppCampaign) : () -> String {
    override fun invoke(): String = "${inAppLogger.tag} showGeneralInApp() : campaign to show: ${campaign.meta.campaignId}"
}

class ActivityBankAccountConfirmationBinding(private val component: AppComponent) : () -> String {
    override fun invoke(): String = "${component.tag} showInAppOnConfigurationChange() : "
}

class UploadClickListener(private val holder: InAppViewHandler, private val campaignId: String) : () -> String {
    override fun invoke(): String = "InApp_ViewHandler showInAppOnConfigurationChange() : ${holder.sdk.appId} campaign: $campaignId"
}

class AccountAddedHandler(private val component: AppComponent, private val payload: CampaignPayload) : () -> String {
    override fun invoke(): String =
        "${component.tag} showInAppOnConfigurationChange() : campaign ${payload.campaignId()} is on screen, not shown again"
}

class AccountAddedCallback(private val component: AppComponent) : () -> String {
    override fun invoke(): String = "${component.tag} showInAppOnConfigurationChange() : "
}
