/*
 * Handles the employment-proof request for ObreRiaProofFragment, showing a dialog while loading
 * and dismissing it on success or error. On success the returned documents become the adapter's
 * DocData list and the returned proof type id is stored. That id is then matched against the
 * fragment's proofTypes to fill the proof-type field and toggle the extra proof input and the root
 * section. Every error is logged, and a 403 also logs the user out.
 */
package app.employment

import android.view.View
import androidx.lifecycle.Observer
import app.bank.response.AlveLinIdsList
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc2.DocData
import app.utils.LogoutHelper
import com.nordavex.app.R

class EmploymentDocumentsObserver(private val fragment: ObreRiaProofFragment) : Observer<Resource<AlveLinIdsList?>> {
    override fun onChanged(resource: Resource<AlveLinIdsList?>) {
        when (resource.status) {
            ResultState.LOADING -> fragment.dialogHelper?.show()
            ResultState.SUCCESS -> {
                fragment.dialogHelper?.dismiss()

                // Update data/UI
                if (resource.data != null && resource.data?.data != null &&
                    resource.data?.data?.documents != null
                ) {
                    // Each entry becomes a DocData, including null ones with null fields, so the
                    // list length matches the response.
                    val docs = ArrayList<DocData>()
                    if (resource.data?.data?.documents != null) {
                        for (doc in resource.data?.data?.documents!!) {
                            docs.add(DocData(doc?.fileType, doc?.actualPath, doc?.mediaPath))
                        }
                    }
                    fragment.adapter?.dataList = docs

                    fragment.selectedProofTypeId = resource.data?.data?.alveLinId

                    if (fragment.selectedProofTypeId != null) {
                        // Every proof type whose id matches is applied in turn; if ids repeat, the
                        // last match sets the field text.
                        for (proofType in fragment.proofTypes) {
                            if (fragment.selectedProofTypeId == proofType.id) {
                                //Handle 'Other' Employment Proof
                                if (fragment.selectedProofTypeId != null && fragment.selectedProofTypeId == 13) {
                                    fragment.binding?.tilProof?.setVisibility(View.VISIBLE)
                                    fragment.binding?.etProof?.setText(fragment.employmentData?.data?.otherAlveLin)
                                    //Display Helper text Msg
                                    if (fragment.cashConfig?.data?.work?.otherEmpProofMsg != null) {
                                        fragment.binding?.tilProof?.setHelperText(
                                            fragment.cashConfig?.data?.work?.otherEmpProofMsg
                                        )
                                        fragment.binding?.tilProof?.setHelperTextEnabled(true)
                                    }
                                } else {
                                    // Any other type hides the field and disables its helper text.
                                    fragment.binding?.tilProof?.setVisibility(View.GONE)
                                    fragment.binding?.tilProof?.setHelperTextEnabled(false)
                                }

                                // The root section is visible only when the selected id is 14.
                                fragment.setRootVisible(fragment.selectedProofTypeId != null && fragment.selectedProofTypeId == 14)

                                fragment.binding?.etProofType?.setText(proofType.name)
                            }
                        }
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.dialogHelper?.dismiss()
                fragment.logMessage(resource.toString())
                val errorCode: Int? = resource.errorCode
                if (errorCode != null && errorCode == 403) {
                    LogoutHelper().logout(
                        fragment.getActivity(),
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                }
            }

            else -> {
            }
        }
    }
}
