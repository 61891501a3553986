/*
 * Applies fetched KYC details to the owning student KYC activity's state and form. A loading state
 * shows the popup, and an error dismisses it and shows the server's error message. On success the
 * whole response is stored in kycDetails, and the form is filled only when the record uses the
 * Aadhaar template and a view binding exists. An OKYC record is first downgraded to OCR if the
 * activity reports OKYC as inactive. A remaining OKYC record locks the name and date-of-birth
 * fields and shows the masked Aadhaar. Image URLs, verified status and numbers are then copied
 * into the activity for every Aadhaar record, and a timer event is logged.
 */
package app.kyc3

import android.view.View
import androidx.core.content.ContextCompat
import analytics.CommonUtils
import app.core.resource.Resource
import app.core.resource.ResultState
import app.flow.KycMode
import app.kyc.model2.FetchUserKycDetailsResponse
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import app.kyc.type.KycType

class KycVerifyResponseHandler(private val owner: StudentKycActivity) :
    Function1<Resource<FetchUserKycDetailsResponse>, Unit> {
    override fun invoke(responseBody: Resource<FetchUserKycDetailsResponse>) {
        with(owner) {
            when (responseBody.status) {
                ResultState.ERROR -> {
                    loadingPopupDismiss()
                    showError(this, responseBody.errorCode, responseBody.data?.raws?.error_message)
                }

                ResultState.LOADING -> {
                    loadingPopupShow()
                }

                ResultState.SUCCESS -> {
                    // With null data nothing is stored or logged, but the popup is still dismissed
                    // after this block.
                    responseBody.data?.let { data ->

                        kycDetails = data

                        val userKycDataSet = data.raws?.dataSet
                        // If there are no kycDetails in the data set, the screen is left
                        // unchanged, but the timer event below is still logged.
                        userKycDataSet?.kycDetails?.let { userKycData ->

                            if (userKycData.fkKycTemplateId == KycType.FK_AADHAAR.value.toString()) {
                                // Reached only for Aadhaar-template records, and a null binding
                                // skips the whole form fill. The inner data set is read back from
                                // kycDetails, which was just set to this same response.
                                viewBinding?.let { binding ->
                                    kycDetails?.raws?.dataSet?.let { userDataSet ->
                                        if (userKycData.kycServiceType == KycMode.OKYC.value) {
                                            // The mode is rewritten on the record itself, so every
                                            // later check sees the adjusted value. For example, an
                                            // OKYC record on an activity that reports OKYC
                                            // inactive becomes OCR and skips the locked OKYC block
                                            // below.
                                            val isOKyc = this@KycVerifyResponseHandler.owner.checkIsOKYCActive()
                                            userKycData.kycServiceType = if (isOKyc) KycMode.OKYC.value else KycMode.OCR.value
                                        }

                                        userKycData.fkKycTemplateId?.let {
                                            // The template id already equals the Aadhaar value
                                            // here, so this always selects Aadhaar and refreshes
                                            // the type views with the possibly adjusted mode.
                                            selectedKycType = KycType.FK_AADHAAR.value
                                            updateKycTypeViews(selectedKycType, userKycData.kycServiceType)
                                        }
                                        userKycData.kycServiceType?.let { kycServiceType ->

                                            if (kycServiceType == KycMode.OKYC.value) {
                                                // Any exception in this block is caught and printed,
                                                // so the steps from selectedKycTypeLabel onward
                                                // still run.
                                                try {
                                                    isAadhaarVerifiedFlag = true
                                                    defaultKycNumber = userKycData.kycData
                                                    // kycData is split on "::" and the second part is
                                                    // shown. For "a::b" the name field shows "b"
                                                    // formatted into the masked string. With fewer than
                                                    // two parts, get(1) throws and the catch ends this
                                                    // block early, after the fields below have already
                                                    // been disabled.
                                                    val arrToSplit = userKycData.kycData?.split("::")

                                                    // The name and date-of-birth inputs are disabled and
                                                    // dimmed to 0.6 alpha so an OKYC-verified record
                                                    // cannot be edited.
                                                    viewBinding?.fullNameInput?.isEnabled = false
                                                    viewBinding?.fullNameInput?.alpha =0.6f
                                                    viewBinding?.dobInput?.isEnabled = false
                                                    viewBinding?.dobInput?.alpha =0.6f
                                                    viewBinding?.fullNameInput?.text = getString(
                                                        R.string.masked_aadhaar,
                                                        arrToSplit?.get(1)
                                                    )
                                                    showAadhaarStatus(
                                                        true,
                                                        getString(R.string.aadhaar_verified_masked)
                                                    )
                                                    // The dialog opens only when kycData is non-empty
                                                    // and the validation flag is explicitly false; a
                                                    // null flag does not open it. The transaction id is
                                                    // handed to the view model before the dialog is
                                                    // shown.
                                                    if (!userKycData.kycData.isNullOrEmpty() && userKycData.isAadhaarMobileNumberValidated == false) {
                                                        kycViewModel.referenceNumber = userKycData.transactionId
                                                        this@KycVerifyResponseHandler.owner.showDialogFragment(KycActivityInvoker(this@KycVerifyResponseHandler.owner))
                                                    }
                                                    when (selectedKycType) {
                                                        KycType.FK_AADHAAR.value -> {
                                                            // For Aadhaar the separate document number field is
                                                            // hidden, and the raw kycData is kept as the entered
                                                            // Aadhaar number.
                                                            viewBinding?.tilKycDocNum?.visibility = View.GONE
                                                            if (userKycData.kycServiceType == KycMode.OCR.value) {
                                                                frontImageUrl = userDataSet.frontImgUrl
                                                                backImageUrl = userDataSet.backImgUrl
                                                            }
                                                            aadhaarNumberEntered = userKycData.kycData
                                                        }

                                                        else -> {
                                                            // For other types the document number field is shown
                                                            // and filled with kycData, with the cursor placed at
                                                            // the end.
                                                            viewBinding?.tilKycDocNum?.visibility = View.VISIBLE
                                                            userKycData.kycData?.let {
                                                                viewBinding?.panInput?.setText(it)
                                                                viewBinding?.panInput?.setSelection(it.length)
                                                            }
                                                        }
                                                    }

                                                    // The state selector is shown only for
                                                    // driving-licence types, prefilled with stateName
                                                    // when present; every other type hides it.
                                                    if (selectedKycType == KycType.FK_DRIVING.value) {
                                                        viewBinding?.tilSelectState?.visibility = View.VISIBLE
                                                        userKycData.stateName?.let {
                                                            viewBinding?.addressInput?.setText(it)
                                                            viewBinding?.addressInput?.setSelection(it.length)
                                                        }
                                                    } else {
                                                        viewBinding?.tilSelectState?.visibility = View.GONE
                                                    }

                                                    // A null or empty front URL leaves the front image
                                                    // name and icons untouched. A non-empty URL swaps
                                                    // the edit icon and loads the image into the help
                                                    // icon.
                                                    userDataSet.frontImgUrl?.let {
                                                        if (it.isNotEmpty()) {
                                                            frontImageName = userDataSet.frontImgUrl
                                                            viewBinding?.editIcon?.setImageDrawable(
                                                                ContextCompat.getDrawable(
                                                                    this@KycVerifyResponseHandler.owner,
                                                                    R.drawable.ic_edit_right_arrow
                                                                )
                                                            )
                                                            viewBinding?.helpIcon?.let { helpIcon -> loadImage(helpIcon, userDataSet.frontImgUrl) }
                                                        }
                                                    }

                                                    // A non-empty back URL also marks the Aadhaar as
                                                    // verified and reveals the already-verified info
                                                    // text and the submit button.
                                                    userDataSet.backImgUrl?.let {
                                                        if (it.isNotEmpty()) {
                                                            backImageName = userDataSet.backImgUrl
                                                            viewBinding?.backIcon?.setImageDrawable(
                                                                ContextCompat.getDrawable(
                                                                    this@KycVerifyResponseHandler.owner,
                                                                    R.drawable.ic_edit_right_arrow
                                                                )
                                                            )
                                                            showAadhaarStatus(
                                                                true,
                                                                getString(R.string.aadhaar_verified_masked)
                                                            )
                                                            viewBinding?.tvOtpInfo?.text =
                                                                getString(R.string.aadhaar_already_verified_as_kyc_doc)
                                                            viewBinding?.tvOtpInfo?.visibility = View.VISIBLE
                                                            viewBinding?.tvSubmit?.visibility = View.VISIBLE
                                                        }
                                                    }

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }

                                        // These steps run for every Aadhaar-template record, in
                                        // OKYC or OCR mode, even after the block above threw.
                                        selectedKycTypeLabel = userKycData.documentName
                                        userKycData.verifiedStatus?.let {
                                            // Only the exact string "1" counts as verified. A null
                                            // status leaves the previous value unchanged.
                                            isDocumentVerified = it == "1"
                                        }
                                        binding.dobInput.setText(getString(R.string.aadhaar))
                                        // A null kycData is passed as an empty string.
                                        fillKycNumber(userKycData.kycData ?: "", false)
                                        fillDrivingNumber(userKycData.stateName )

                                        // The front image is applied again here for all modes,
                                        // using the same empty check as the OKYC block.
                                        userDataSet.frontImgUrl?.let {
                                            if (it.isNotEmpty()) {
                                                frontImageName = userDataSet.frontImgUrl
                                                viewBinding?.editIcon?.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        this@KycVerifyResponseHandler.owner,
                                                        R.drawable.ic_edit_right_arrow
                                                    )
                                                )
                                                viewBinding?.helpIcon?.let { helpIcon -> loadImage(helpIcon, userDataSet.frontImgUrl) }
                                            }
                                        }

                                        userDataSet.backImgUrl?.let {
                                            if (it.isNotEmpty()) {
                                                backImageName = userDataSet.backImgUrl
                                                viewBinding?.backIcon?.setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                        this@KycVerifyResponseHandler.owner,
                                                        R.drawable.ic_edit_right_arrow
                                                    )
                                                )
                                                // The back image is loaded into the close icon.
                                                // Unlike the OKYC block, no verified status or
                                                // submit button is shown here.
                                                viewBinding?.closeIcon?.let { closeIcon ->
                                                    loadImage(
                                                        closeIcon,
                                                        userDataSet.backImgUrl
                                                    )
                                                }
                                            }
                                        }

                                        // The paths are assigned even when the URLs are null or
                                        // empty, whereas the image names above are set only for
                                        // non-empty URLs.
                                        frontImagePath = userDataSet.frontImgUrl
                                        backImagePath = userDataSet.backImgUrl
                                    }
                                }
                            }
                        }

                        // Runs for any non-null response, whether or not the record was Aadhaar or
                        // the form was filled.
                        CommonUtils.logAndEndTimer(
                            "Student_KYC_Veri_Screen",
                            "source",
                            "TordaZaEventHelper",
                            "endTimer:  Student_KYC_Veri_Screen",
                            "Student_KYC_Veri_Screen"
                        )
                    }

                    // Dismissed only after all processing, including when the data is null.
                    loadingPopupDismiss()
                }

                else -> {

                }
            }
        }
    }
}
