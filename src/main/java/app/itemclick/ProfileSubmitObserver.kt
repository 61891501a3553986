/*
 * Handles each state of the profile submit request for the salaried WhatsApp step. Loading calls
 * reshow on the fragment's SMS retriever helper, and success and error both dismiss it. Success
 * logs the WhatsApp choice, ends the full basic-info timer, reports the step at 100 and then
 * fetches profile details. Error logs the message and picks how to show it from the error code.
 */
package app.itemclick

import analytics.CommonUtils
import app.analytics2.logBasicWhatsappInfo
import androidx.lifecycle.Observer
import com.nordavex.app.R
import analytics2.ProfessionMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError

internal class ProfileSubmitObserver(
    private val fragment: SalariedWhatsappFragment
) :
    Function1<Resource<MessageResponse>, Unit> {
    override fun invoke(baseModel: Resource<MessageResponse>) {
        when (baseModel.status) {
            ResultState.SUCCESS -> {
                fragment.smsRetrieverHelper?.dismiss()
                fragment.loginSharedPreference.getLoginData()?.let {
                    // Here `this` is the profession id from stored login data, not the fragment's
                    // fkProfessionTypeId used for reportStep. Nothing is logged if the login data
                    // or that id is null.
                    it.fkProfessionTypeId?.run {
                        // The opt-in label is Yes only when WhatsApp is selected and the PIN field
                        // holds text. The third value is then Verified or Skipped from
                        // isVerifying; otherwise it is empty.
                        if (fragment.whatsappSelected) {
                            if (CommonUtils.getTextLength(fragment.salariedFragmentBasicInfoStep3Binding.pinInput) > 0) {
                                logBasicWhatsappInfo(
                                    this, "Yes",
                                    (if (fragment.isVerifying) "Verified" else "Skipped"))
                            } else {
                                logBasicWhatsappInfo(
                                    this, "No", "")
                            }
                        } else {
                            logBasicWhatsappInfo(
                                this, "No", "")
                        }
                    }
                }
                CommonUtils
                    .logAndEndTimer(
                        "Salaried_Basic_Info_Full_Timer", "source", "TordaZaEventHelper",
                        "endTimer:  Salaried_Basic_Info_Full_Timer", "Salaried_Basic_Info_Full_Timer")
                fragment.onBoardingAnalyticsUseCase.reportStep(
                    ProfessionMapper.getProfessionLabel(
                        fragment.fkProfessionTypeId, fragment.mContext
                    ), 100)
                fragment.viewModel.fetchProfileDetails()
                // The profile result is handled by SalariedProfileCompletionObserver, with the
                // fragment as lifecycle owner.
                fragment.viewModel.profileResult.observe(
                    fragment, Observer(SalariedProfileCompletionObserver(fragment)))
            }
            ResultState.ERROR -> {
                fragment.smsRetrieverHelper?.dismiss()
                fragment.logWhatsappEvent(baseModel.data?.error_message)
                when (baseModel.errorCode) {
                    403 -> {
                        showFragmentError(fragment, baseModel.errorCode, baseModel.data?.error_message)
                    }
                    409 -> {
                        // A 409 shows the already-approved text instead of the server message,
                        // then finishes the hosting activity.
                        showFragmentError(fragment, baseModel.errorCode, fragment.getString(R.string.salaried_profile_already_approved))
                        fragment.requireActivity().finish()
                    }
                    else -> {
                        // Each field is shown on its own, so a response with both error_message
                        // and message gives two errors and one with neither gives none.
                        baseModel.data?.error_message?.let {
                            showFragmentError(fragment, baseModel.errorCode, it)
                        }
                        baseModel.data?.message?.let {
                            showFragmentError(fragment, baseModel.errorCode, it)
                        }
                    }
                }
            }
            ResultState.LOADING -> {
                fragment.smsRetrieverHelper?.reshow()
            }
            else -> {
                //Do nothing
            }
        }
    }
}
