/*
 * Applies the fetch-KYC result to the student KYC screen. On success, fields from dataSet are
 * copied into the activity's state: mode, flow type, captcha mode, retry counts and messages. A
 * duplicate record then disables input and opens DorlaDex. Next, either the template's details or
 * the DorlaDex status is requested, and a non-cancellable bottom sheet may ask for Aadhaar
 * details. Error and loading only drive the popup and error display.
 */
package app.kyc3

import android.view.View
import androidx.core.content.ContextCompat
import app.analytics2.trackCardClick
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.BottomSheetBinding2
import app.flow.KycMode
import app.kyc.model2.FetchKycResponse
import app.utils.showError
import app.kyc.type.KycType
import aadhar.dialog.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kyc2.migrateToDorlaDex

class KycStatusObserver(private val activity: StudentKycActivity):(Resource<FetchKycResponse?>?)->Unit{

    override fun invoke(responseBody: Resource<FetchKycResponse?>?)
    {
        when (responseBody!!.status) {
            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                val ph1 = StudentKycActivity.DEFAULT_INDEX
                // Stays null when dataSet is absent, so text watchers are not attached in that
                // case.
                var manualEntry: String? = null
                // All setup runs only when dataSet is present. Otherwise the screen falls straight
                // through to fetchDorlaDexStatus below.
                if (responseBody.data?.raws?.dataSet != null) {
                    val dataTemp =
                        responseBody.data?.raws?.dataSet
                    // fkKycTemplateId is used both as the KYC details' template and as frontImagePath.
                    manualEntry = dataTemp?.fkKycTemplateId
                    activity.frontImagePath = dataTemp?.fkKycTemplateId
                    if (dataTemp != null) {
                        dataTemp.currentImageUploadOption?.let { activity.kycMode = it }
                    }
                    if (dataTemp != null) {
                        dataTemp.currentKycFlowType?.let {
                            // A stored OKYC flow is kept only while checkIsOKYCActive is true,
                            // otherwise it falls back to OCR. The return@let skips the plain
                            // assignment below.
                            if (it == KycMode.OKYC.value){
                                activity.kycFlowType = if (activity.checkIsOKYCActive()) KycMode.OKYC.value else KycMode.OCR.value
                                return@let
                            }

                             activity.kycFlowType = it
                        }
                    }
                    if (dataTemp != null) {
                        activity.isManualCaptchaMode = dataTemp.manualCaptchaMode
                    }
                    if (dataTemp != null) {
                        // Null counts leave the activity's existing retry values as they are.
                        dataTemp.kycOcrUploadMaxCount?.let { activity.retryMaxCount = it }
                    }

                    if (dataTemp != null) {
                        dataTemp.kycOcrUploadCurrentCount?.let { activity.retryCount = it }
                    }
                    if (dataTemp != null) {
                        val oKycUiMessage = dataTemp.aadhaarOKycUiMessage
                        oKycUiMessage?.let {
                            // The same message fills both the subtitle and the label.
                            activity.viewBinding?.subtitleText?.text=it
                            activity.viewBinding?.labelName?.text=it
                        }
                    }
                    activity.updateMenuTitles()
                    if (dataTemp != null) {
                        // For a duplicate record, the inputs are dimmed to half opacity and the
                        // name field and icons stop responding before DorlaDex opens.
                        if (dataTemp.isDuplicate) {
                            activity.viewBinding?.dobInput?.alpha = 0.5f
                            activity.viewBinding?.fullNameInput?.alpha = 0.5f

                            activity.viewBinding?.fullNameInput?.isEnabled=false
                            activity.viewBinding?.closeIcon?.isClickable = false
                            activity.viewBinding?.helpIcon?.isClickable = false
                            activity.isDorlaDex = true
                            dataTemp.dorlaDex?.messageInfo
                            val dorlaDexInfo: FetchKycResponse.DorlaDex? =
                                dataTemp.dorlaDex
                            dorlaDexInfo?.supportMessage
                            val dorlaDex3: FetchKycResponse.DorlaDex? =
                                dataTemp.dorlaDex
                            dorlaDex3?.linkedMobileNumber
                            val dorlaDex4: FetchKycResponse.DorlaDex? =
                                dataTemp.dorlaDex
                            // kycTypeText and selectedKycTypeName set here are read again further
                            // down, in the duplicate-without-template branch.
                            activity.kycTypeText = dorlaDex4?.oKycMessage
                            val dorlaDex5: FetchKycResponse.DorlaDex? =
                                dataTemp.dorlaDex
                            activity.selectedKycTypeName = dorlaDex5?.addhaarNumber
                            // A non-numeric template id makes toInt throw here. A null id passes
                            // null.
                            activity.dorlaDex =
                                dataTemp.dorlaDex.migrateToDorlaDex(manualEntry?.toInt())
                            activity.openDorlaDex(activity.dorlaDex)

                        }
                    }
                    // Only the exact text "Yes" selects Aadhaar KYC here.
                    if (activity.panForAadhaar == "Yes") {
                        activity.selectAadhaarKyc()
                    }
                    // With a template id, its KYC details are fetched. Without one, the duplicate
                    // status is fetched instead.
                    if (manualEntry != null) {
                        activity.sendAadhaarOtp(manualEntry)
                    } else {
                        activity.fetchDorlaDexStatus()
                    }
                    activity.trackCardClick("KYC Verification",
                        activity.professionTypeId)
                    // A duplicate with no template id also prefills the name field with the
                    // Aadhaar number set above and hides the subtitle and label, but only when the
                    // oKycMessage stored in kycTypeText is non-empty.
                    if (responseBody.data?.raws?.dataSet?.isDuplicate == true && manualEntry.isNullOrEmpty()) {
                        activity.selectAadhaarKyc()
                        if (activity.kycTypeText.isNullOrEmpty().not()) {
                            activity.viewBinding?.subtitleText?.visibility = View.GONE
                            activity.viewBinding?.labelName?.visibility = View.GONE
                            activity.isDorlaDex = true
                            activity.viewBinding?.fullNameInput?.setText(activity.selectedKycTypeName)
                        }
                    }
                    // Set on every success that has a dataSet, whatever the template id.
                    activity.selectedKycType = KycType.FK_AADHAAR.value

                    // A null fkKycTemplateId also differs from the FK_AADHAAR string, so the sheet
                    // appears in that case too.
                    if (responseBody.data?.raws?.dataSet!=null && responseBody.data?.raws?.dataSet!!.fkKycTemplateId != KycType.FK_AADHAAR.value.toString()
                    ) {
                        val aadhaarSelectionAction = AadhaarSelectionAction(activity)
                        val bottomsheeetbinding = BottomSheetBinding2.inflate(activity.layoutInflater)
                        val bottomSheetDialog = BottomSheetDialog(activity.activityRef, R.style.BottomSheetDialog)
                        bottomSheetDialog.setContentView(bottomsheeetbinding.rootView)
                        // With cancel and outside touch disabled, the button is the only way out.
                        // Its click goes to DispatchingClickListener along with the dialog and
                        // AadhaarSelectionAction.
                        bottomSheetDialog.setCancelable(false)
                        bottomSheetDialog.setCanceledOnTouchOutside(false)
                        bottomsheeetbinding.ivLogo.setImageDrawable(ContextCompat.getDrawable(activity.activityRef, R.drawable.aadhar_prop))
                        bottomsheeetbinding.tvHeader.visibility = View.GONE
                        bottomsheeetbinding.tvMessage.setTextSize(16F)
                        bottomsheeetbinding.tvMessage.text = activity.getString(R.string.provided_kyc_will_be_treated_as_void)
                        bottomsheeetbinding.btnBottomSheet.text = activity.getString(R.string.provide_aadhar_information)
                        bottomsheeetbinding.btnBottomSheet.setAllCaps(false)
                        bottomsheeetbinding.btnBottomSheet.setOnClickListener(DispatchingClickListener(bottomSheetDialog, aadhaarSelectionAction, 27))
                        bottomSheetDialog.show()
                    }
                } else {
                    activity.fetchDorlaDexStatus()
                }
                // Watchers are attached only when a template id came back.
                if (!manualEntry.isNullOrEmpty()) {
                    activity.attachTextWatchers()
                }
                // The personal info layout is shown on every success, with or without a dataSet.
                activity.viewBinding?.personalInfoLayout?.visibility = View.VISIBLE
            }
            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                // Both the error code and the message may be null here.
                showError(activity, responseBody.errorCode, responseBody.data?.raws?.error_message)
            }

            ResultState.LOADING -> {
                activity.loadingPopupShow()
            }
        }
    }
}
