/*
 * Reports pending-action progress to analytics and submits action forms through the remote data
 * source. completePendingAction builds event properties and tracks a "Pending Action Completed"
 * event when an analytics instance exists. Then, like trackActionInitiated, it passes a status to
 * updateActionStatus, which sets a user attribute only for three known survey actions.
 * submitActionRequest builds a request from the action name, reusing the saved income form from
 * preferences for the family-income action, and hands it to the repository.
 */
package app.pendingaction

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import analytics.CommonUtils
import api.response.ApiResult
import api.response.BaseResponse
import app.designation.model.SaveIncomeConsentFormRequest
import app.designation.model.SubmitConsentData
import app.feedback.SurveyAction
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import network.api.RemoteDataSource
import session.SessionPrefs

class PendingActionManager(

    val repository: RemoteDataSource,

    val preferences: SessionPrefs,

    val context: Context

) {
    fun getProfessionTypeId(): String? {
        return preferences.loginData.fkProfessionTypeId
    }

    fun getAfiIncomeRequest(): SaveIncomeConsentFormRequest? {
        return preferences.getAFIIncomeData()
    }

    fun isProfessionTypeTwo(): Boolean {
        // Compares against the string "2", so a null profession id gives false.
        return preferences.loginData.fkProfessionTypeId == "2"
    }

    fun completePendingAction(actionName: String) {

        // Event properties: the user's profession type and the completed action
        val params = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            getProfessionTypeId(),
            context,
            params,
            "Profession Type",
            "Pending Action",
            actionName
        )
        CommonUtils.checkArgs(
            context,
            "context",
            "Pending Action Completed",
            "eventName",
            params,
            "properties"
        )

        // The event is only tracked once an analytics instance is available
        val analyticsInstance = AnalyticsHolder.sdkInstance
        if (analyticsInstance != null) {
            AnalyticsTracker.getController(analyticsInstance)
                .trackEvent(
                    context,
                    "Pending Action Completed",
                    params
                )
        }

        // The attribute is updated even when no analytics instance was available.
        updateActionStatus(actionName, "Completed")
    }

    fun trackActionInitiated(actionName: String) {
        updateActionStatus(actionName, "Initiated")
    }

    fun updateActionStatus(
        actionName: String?,
        status: String
    ) {

        // Any other or null actionName sets no attribute; status is "Completed" or "Initiated"
        // from the two callers above.
        when (actionName) {

            SurveyAction.LANGUAGE_CONFIRM.actionName ->
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    "Language Declaration Status",
                    status
                )

            SurveyAction.ALTERNATE_NUMBER.actionName ->
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    "Alternate Number Verification Status",
                    status
                )

            SurveyAction.FAMILY_INCOME_DETAILS.actionName ->
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    "Annual Household Income Status",
                    status
                )
        }
    }

    suspend fun submitActionRequest(
        actionId: Int?,
        actionName: String,
        totalIncome: Int
    ): Flow<ApiResult<BaseResponse<SubmitConsentData>>> {
        // Only the language and family-income actions yield a request; any other name, or a
        // family-income action with no saved form, passes null to submit.
        val request: SaveIncomeConsentFormRequest? =
            if (SurveyAction.LANGUAGE_CONFIRM.actionName == actionName) {
                // The language request carries only the id and name, so totalIncome is ignored
                // here.
                SaveIncomeConsentFormRequest(actionId, actionName)
            } else if (SurveyAction.FAMILY_INCOME_DETAILS.actionName == actionName) {
                // also sets the id, name and total income on the returned form and yields that
                // same object as the request.
                preferences.getAFIIncomeData()?.also {
                    it.actionId = actionId
                    it.actionName = actionName
                    it.totalIncome = totalIncome
                }
            } else {
                null
            }
        return repository.submit(request)
    }

}
