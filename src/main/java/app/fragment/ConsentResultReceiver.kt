/*
 * Turns the result of a consent flow, delivered as Intent extras, into actions on the bank
 * statement fragment. Both callbacks first dismiss the fragment's consent handler if it is still
 * showing. On success, the consent status and action type extras decide whether to dismiss, which
 * approval status the view model gets and whether data is reloaded. Afterwards every extra that is
 * present goes to fragmentHandleConsentMessage. On failure, only the code and message extras are
 * forwarded.
 */
package app.fragment

import android.content.Intent
import com.sdk.pirimid_sdk.ResponseData
import app.consent.ApprovalStatus
import app.consent.ConsentActionType
import app.consent.ConsentExtraKey

class ConsentResultReceiver(private val owner: BankStatementFragment): ResponseData{
    override fun onFailure(data : Intent?) {
        owner.consentHandler?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Code and message are forwarded separately, so one failure can lead to zero, one or two
        // message calls.
        val errorCode = data?.getStringExtra(ConsentExtraKey.CODE.value)
        errorCode?.let { owner.fragmentHandleConsentMessage(errorCode) }

        val errorMessage = data?.getStringExtra(ConsentExtraKey.MESSAGE.value)
        errorMessage?.let { owner.fragmentHandleConsentMessage(errorMessage) }

    }

    override fun onSuccess(data : Intent?) {
        owner.consentHandler?.let {
            if (it.isShowing) it.dismiss()
        }
        // With a null Intent, only the dismissal above happens: no status is set and no data is
        // reloaded.
        if (data != null) {
            val consentStatus = data.getStringExtra(ConsentExtraKey.CONSENT_STATUS.value)
            when (consentStatus) {
                ConsentActionType.SUCCESS.value -> { }
                // A FAILURE status dismisses here, and if the action type below is also FAILURE,
                // onDismissClick runs a second time.
                ConsentActionType.FAILURE.value -> { owner.onDismissClick() }
            }

            val consentActionType = data.getStringExtra(ConsentExtraKey.CONSENT_ACTION_TYPE.value)
            when (consentActionType) {
                ConsentActionType.ACCEPT.value -> {
                    // Accept marks the bank as online and hides the top container after requesting
                    // data. Reject, accounts-not-found and interrupted instead dismiss first and
                    // record DENIED or TERMINATED before reloading.
                    owner.isOnlineBank = true
                    owner.viewModel.approvalStatus = ApprovalStatus.APPROVED.value
                    owner.getData()
                    owner.setTopContainerVisible(false)
                }
                ConsentActionType.REJECT.value -> {
                    owner.onDismissClick()
                    owner.viewModel.approvalStatus = ApprovalStatus.DENIED.value
                    owner.getData()
                }
                ConsentActionType.SUCCESS.value -> {
                }
                ConsentActionType.ACCOUNTS_NOT_FOUND.value -> {
                    owner.onDismissClick()
                    owner.viewModel.approvalStatus = ApprovalStatus.TERMINATED.value
                    owner.getData()
                }
                ConsentActionType.INTERRUPTED.value -> {
                    owner.onDismissClick()
                    owner.viewModel.approvalStatus = ApprovalStatus.TERMINATED.value
                    owner.getData()
                }
                ConsentActionType.FAILURE.value -> {
                    owner.onDismissClick()
                }
            }
            // Pass every returned value on to the fragment
            val errorAction = data.getStringExtra(ConsentExtraKey.CONSENT_ACTION_TYPE.value)
            errorAction?.let { owner.fragmentHandleConsentMessage(errorAction) }

            val errorConsentStatus = data.getStringExtra(ConsentExtraKey.CONSENT_STATUS.value)
            errorConsentStatus?.let { owner.fragmentHandleConsentMessage(errorConsentStatus) }

            val errorCode = data.getStringExtra(ConsentExtraKey.CODE.value)
            errorCode?.let { owner.fragmentHandleConsentMessage(errorCode) }

            val errorMessage = data.getStringExtra(ConsentExtraKey.MESSAGE.value)
            errorMessage?.let { owner.fragmentHandleConsentMessage(errorMessage) }
        }
    }
}
