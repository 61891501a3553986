/*
 * Handles the result of the profile completion request on a SalariedWhatsappFragment and routes
 * the user to the next onboarding screen. Success reads the model's next step and maps it to an
 * activity; the EMPLOYMENT step also depends on the saved login data and the model's SIC flag. A
 * chosen activity is started and the current one finished, a null step only finishes, and any
 * other outcome leaves the user in place. The fragment's progressDialog is shown while loading and
 * dismissed on success or error.
 */
package app.itemclick

import android.content.Intent
import android.util.Log
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import com.tordaza.TordaZa

/**
 * Implements Function1 so an instance can serve as a (Resource<SalariedProfileCompletionModel>) ->
 * Unit callback, holding only the fragment.
 */
class SalariedProfileCompletionObserver(private val fragment: SalariedWhatsappFragment) :
    Function1<Resource<SalariedProfileCompletionModel>, Unit> {


    override fun invoke(it: Resource<SalariedProfileCompletionModel>) {
        when (it.status) {
            app.core.resource.ResultState.SUCCESS -> {
                // The null and isShowing checks keep dismiss from running on a missing or already
                // hidden dialog.
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing) {
                    fragment.progressDialog.dismiss()
                }

                val model = it.data?.data
                // With no model nothing else happens on success: no navigation and no timer end.
                if (model != null) {
                    val next = model.next
                    val sicFeatureIsEnabled = model.sicFeatureIsEnabled
                    val sicFeatureStatusMsg = model.sicFeatureStatusMsg

                    // A null next step is treated as completion, so the host activity simply
                    // closes.
                    if (next == null){
                        fragment.requireActivity().finish()
                    }
                    else{
                        var intent :Intent? =null
                        when(next) {

                            SalariedProfileCompletionModel.NextStep.BASIC -> {
                                intent = Intent(
                                    fragment.requireContext(),
                                    SalariedBasicInfoActivity::class.java
                                )
                            }
                            SalariedProfileCompletionModel.NextStep.KYC -> {
                                intent = Intent(
                                    fragment.requireContext(),
                                    RalriBexVerification::class.java
                                )
                            }
                            SalariedProfileCompletionModel.NextStep.EMPLOYMENT -> {
                                // isSIB needs both conditions: profession type id "2" and
                                // isCashMode equal to the app's zero string resource.
                                val isSIB = fragment.getLoginSharedPreference()
                                    .getLoginData()?.fkProfessionTypeId == "2" && fragment.getLoginSharedPreference().getLoginData()?.isCashMode == fragment.getString(
                                    R.string.zero)
                                if(isSIB){

                                    intent = Intent(
                                        fragment.requireContext(),
                                        SalariedInBankEmploymentInfoActivity::class.java
                                    )
                                }
                                else{
                                    if (fragment.getLoginSharedPreference()
                                            .getLoginData()?.fkProfessionTypeId == "4"
                                    ) {
                                        intent = Intent(
                                            fragment.context,
                                            SelfEmployedBusinessActivity::class.java
                                        )
                                    } else {
                                        // Example: with profession type id "2" but isCashMode not
                                        // matching, isSIB is false and "2" is not "4", so control
                                        // reaches here; if sicFeatureIsEnabled is 0 the status
                                        // message is shown and intent stays null.
                                        if (sicFeatureIsEnabled == 1) {
                                            intent = Intent(
                                                fragment.requireContext(),
                                                SalariedSICEmpInfoActivity::class.java
                                            )
                                        } else {
                                            showFragmentError(fragment, null, sicFeatureStatusMsg)
                                        }
                                    }

                                }
                            }
                            else -> {}
                        }
                        // Navigation happens only when a branch built an intent; the else step and
                        // the SIC error case leave the user on this screen.
                        if (intent != null){
                            fragment.startActivity(intent)
                            fragment.requireActivity().finish()
                        }
                    }

                    // The timer ends whenever a model arrives, whether the user navigated,
                    // finished or stayed.
                    Log.v("TordaZaEventHelper", "endTimer:  " + "Salaried_Basic_Whatsapp_Info_Timer")
                    TordaZa.endTimer("Salaried_Basic_Whatsapp_Info_Timer")
                }

            }
            app.core.resource.ResultState.ERROR -> {
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing) {
                    fragment.progressDialog.dismiss()
                }

                // The failure is logged before any dialog, even when error_message is null.
                logWhatsappEvent(
                    fragment,
                    it.data?.error_message
                )
                // error_message and message are checked separately, so a response carrying both
                // triggers two error displays.
                it.data?.error_message?.let { errorMessage -> showFragmentError(fragment, it.errorCode, errorMessage) }
                it.data?.message?.let { message -> showFragmentError(fragment, it.errorCode, message) }
            }
            app.core.resource.ResultState.LOADING -> {
                // Showing only when not already visible avoids stacking show calls across repeated
                // loading states.
                if (fragment.progressDialog != null && !fragment.progressDialog.isShowing) {
                    fragment.progressDialog.show()
                }
            }
            else -> {}
        }
    }
}
