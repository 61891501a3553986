/*
 * Decides whether an in-app campaign may be shown now, and whether a trigger condition matches an
 * event's attributes. isCampaignEligibleForDisplay runs a fixed sequence of checks over the
 * campaign's meta and state, the current screen, contexts, orientation and the shared GlobalState.
 * It returns the first failing DisplayResult, or SUCCESS if every check passes. It reads these
 * inputs without changing them, using only the SDK instance's logger and init config from its own
 * state. evaluateCondition2 hands non-empty filters to ConditionEvaluator and turns any exception
 * into false.
 */
package app.inapp.messaging

import app.condition.ConditionEvaluator
import app.display.DisplayResult
import app.inapp.model.InAppCampaign
import app.inapp.model.TriggerCondition
import sdk.SdkInstance
import app.state.GlobalState
import org.json.JSONObject

class CampaignEligibilityEvaluator(private val sdkInstance: SdkInstance) {

    /**
     * Prefixed to every log message written by this class.
     */
    private val tag = "InApp_6.1.1_Evaluator"
    /**
     * Checks run in this order: orientation, blocked screen, global delay, expiry, screen name,
     * context, persistent, max count, campaign delay. The first check to fail decides the result,
     * so reordering them changes which reason a caller sees when several fail at once. Every time
     * comparison uses globalState.currentTimeInSec.
     */
    fun isCampaignEligibleForDisplay(
        inAppCampaign: InAppCampaign,
        contextList: Set<String>?,
        screenName: String,
        globalState: GlobalState,
        orientation: Int,
    ): DisplayResult {
        val meta = inAppCampaign.meta
        val campaignState = inAppCampaign.campaignState
        sdkInstance.logger.log {
            "$tag isCampaignEligibleForDisplay() : Evaluating: ${meta.campaignId}\n Campaign meta: $meta \n State: $campaignState"
        }

        val supportedOrientations = meta.supportedOrientations

        // When the orientation helper returns false, evaluation stops before any other check.
        if (!DismissCallback.isOrientationSupported(screenOrientation = orientation, supportedOrientations)) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} current screen orientation: ${orientation} supported orientations : $supportedOrientations reason: in-app is not supported on current orientation."
            }
            return DisplayResult.ORIENTATION_NOT_SUPPORTED
        }

        // check to validate blocker in InAps
        var validBlockerInApp = true

        // The screen name must match an entry in the configured blocked list exactly; a match
        // clears the flag tested below.
        sdkInstance.initConfig.inApp.blockedActivities.let {
            if (it.contains(screenName)) {
                sdkInstance.logger.log(3) {
                    "${tag}: Cannot show the in app on this screen: $screenName"
                }
                validBlockerInApp = false
            }
        }

        if (!validBlockerInApp) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} reason: in-app blocked on screen."
            }
            return DisplayResult.BLOCKED_ON_SCREEN
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay() : InApp Blocked on screen check passed."
            }
        }

        // Example: last shown at 1000 with a minimum delay of 60 and now at 1050 gives 1060 >
        // 1050, so the result is GLOBAL_DELAY. At now 1060 the check passes. A campaign with
        // ignoreGlobalDelay set skips this check entirely.
        if ((globalState.globalLastShown + globalState.globalMinDelay > globalState.currentTimeInSec) && !meta.deliveryControl.frequencyCapping.ignoreGlobalDelay) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} reason: global delay failure"
            }
            return DisplayResult.GLOBAL_DELAY
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay() : Global minimum delay check passed."
            }
        }
        /*
         * Check if campaign is expired or not
         */
        if (meta.expiryTime < globalState.currentTimeInSec) {
            // The comparison is strictly less than, so a campaign whose expiry equals the current
            // time still passes.
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: meta.campaignId reason: campaign expired"
            }
            return DisplayResult.EXPIRY
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay() : Campaign expiry check passed."
            }
        }

        val screenView = meta.displayControl.rules.screenName
        // A null screen name places no restriction; otherwise it must equal the current screen
        // exactly.
        if (screenView != null && screenView != screenName) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} reason: cannot show in-app on this screen"
            }
            return DisplayResult.INVALID_SCREEN
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay() : Show only in screen check has passed"
            }
        }

        /**
         * Check if campaign can show in a particular contexts.
         */
        var canShowOnCurrentContext = false
        val campaignContextList = meta.displayControl.rules.contexts

        // if no context is mentioned in campaign, it can be shown on all context.
        if (campaignContextList.isNullOrEmpty()) {
            // Example: campaign contexts {home, cart} with current contexts {cart} passes. Null
            // current contexts return INVALID_CONTEXT at once. An empty current set leaves the
            // flag false, so the check below fails.
            canShowOnCurrentContext = true
        } else if (contextList === null) {
            return DisplayResult.INVALID_CONTEXT
        } else {
            for (context in contextList) {
                if (campaignContextList.contains(context)) {
                    canShowOnCurrentContext = true
                    break
                }
            }
        }

        if (!canShowOnCurrentContext) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} reason: current contextList not as"
            }
            return DisplayResult.INVALID_CONTEXT
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay(): Context check has passed."
            }
        }
        /*
         * Check for persistent
         */

        if (!meta.deliveryControl.persistent && campaignState.isClicked) {
            // Only non-persistent campaigns are stopped once clicked; persistent ones go on to the
            // count check.
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} reason: already clicked and campaign is not persistent"
            }

            return DisplayResult.PERSISTENT
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay(): Persistent check passed."
            }
        }
        // check for max count.
        val maxTimeCampaignCanShow = meta.deliveryControl.frequencyCapping.maxCount

        // A maxCount of zero or less turns the cap off; with maxCount 3, a showCount of 3 or more
        // fails.
        if (maxTimeCampaignCanShow > 0 && campaignState.showCount >= maxTimeCampaignCanShow) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId}reason: already shown max times"
            }

            return DisplayResult.MAX_COUNT
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay(): Max count check passed."
            }
        }
        // Check for last show time
        val lastShownTime = campaignState.lastShowTime
        // Example: last shown at 500 with minimumDelay 300 blocks the campaign until 800, so at
        // now 700 this returns CAMPAIGN_DELAY. A campaign that was never shown passes once the
        // current time reaches its stored lastShowTime plus the delay.
        if (lastShownTime + meta.deliveryControl.frequencyCapping.minimumDelay > globalState.currentTimeInSec) {
            sdkInstance.logger.log(3) {
                "$tag isCampaignEligibleForDisplay() : Cannot show campaign: ${meta.campaignId} reason: minimum delay between same campaign"
            }
            return DisplayResult.CAMPAIGN_DELAY
        } else {
            sdkInstance.logger.log {
                "$tag isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed."
            }
        }
        //if execution cam here, campaign is eligible to show.
        return DisplayResult.SUCCESS
    }

    /**
     * Returns true for a null or zero-length filter and the ConditionEvaluator result otherwise.
     * If any exception is thrown, it is logged and the method returns false, so a filter that
     * cannot be evaluated never matches.
     */
    fun evaluateCondition2(condition: TriggerCondition, eventAttributes: JSONObject): Boolean {
        try {
            sdkInstance.logger.log { "$tag evaluateCondition() : Attribute for evaluation: $eventAttributes" }
            // if an empty condition is found return true
            val evaluationString = condition.trigger.filters
            if (evaluationString == null || evaluationString.length() == 0) {
                return true
            }
            return ConditionEvaluator(
                condition.trigger.filters,
                eventAttributes
            ).evaluate()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag evaluateCondition() : " }
        }

        return false
    }
}
