/*
 * Holds the KYC-details section's state in MutableStateFlows, most with a read-only StateFlow
 * view, plus a rendezvous event channel. Construction calls getKycIdTypeMasterData, launches
 * KycStateMasterDataJob on the IO dispatcher in viewModelScope, and then sets verifying from the
 * profession type read through useCase. Each setter replaces one flow's value; saveKycDetails is a
 * suspend function that runs KycSaveDetailsJob with this instance in the caller's coroutine.
 */
package com.nordavex.app.onboarding.presentation.viewmodel.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordavex.app.onboarding.presentation.utils.BottomSheetType
import app.flow.KycMode
import app.onboarding.OnBoardingDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kyc.KYCDetailsState as KycDetailsState
import app.kyc5.SubmitKycInfoRequest
import app.onboarding.coroutines.KycSaveDetailsJob
import app.onboarding.coroutines.KycStateMasterDataJob
import app.onboarding.coroutines.getKycIdTypeMasterData
import app.model.CollegeIdType
import validation.Profession

class KycDetailsViewModel(
    val useCase: OnBoardingDataProvider
) : ViewModel() {

    val bottomSheet: MutableStateFlow<BottomSheetType?> = MutableStateFlow(null)
    /**
     * bottomSheetFlow, captureModeFlow, isCapturingFlow, isUploadingFlow and verifyingFlow are the
     * same mutable instances as their backing fields, not read-only views.
     */
    val bottomSheetFlow: MutableStateFlow<BottomSheetType?> = bottomSheet

    val uploadStatus: MutableStateFlow<List<CollegeIdType>> = MutableStateFlow(emptyList())
    val uploadStatusState: StateFlow<List<CollegeIdType>> = uploadStatus.asStateFlow()

    val ocrStatus: MutableStateFlow<List<CollegeIdType>> = MutableStateFlow(emptyList())
    val ocrStatusState: StateFlow<List<CollegeIdType>> = ocrStatus.asStateFlow()

    val formState: MutableStateFlow<KycDetailsState> = MutableStateFlow(KycDetailsState())
    val formStateFlow: StateFlow<KycDetailsState> = formState.asStateFlow()

    val selectedImage: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedImageFlow: StateFlow<Any?> = selectedImage.asStateFlow()

    /**
     * Starts in OCR mode through KycMode.OCR.value; typed Any?, so any value can be written to it.
     */
    val captureMode: MutableStateFlow<Any?> = MutableStateFlow(KycMode.OCR.value)
    val captureModeFlow: MutableStateFlow<Any?> = captureMode

    val isCapturing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCapturingFlow: MutableStateFlow<Boolean> = isCapturing

    val isUploading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isUploadingFlow: MutableStateFlow<Boolean> = isUploading

    val verifying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val verifyingFlow: MutableStateFlow<Boolean> = verifying

    /** Whether the chosen ID type is anything other than an Aadhaar card. */
    val nonAadhaarSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val address: MutableStateFlow<CollegeIdType> = MutableStateFlow(CollegeIdType())
    val addressState: StateFlow<CollegeIdType> = address.asStateFlow()

    val permanentAddress: MutableStateFlow<CollegeIdType> = MutableStateFlow(CollegeIdType())
    val permanentAddressState: StateFlow<CollegeIdType> = permanentAddress.asStateFlow()

    /**
     * Rendezvous Channel: a send suspends until an eventFlow collector receives it, and each event
     * reaches only one collector; internal, so code in this module can send.
     */
    internal var eventChannel: Channel<Any?> = Channel()
    val eventFlow: Flow<Any?> = eventChannel.receiveAsFlow()

    val isSubmitting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSubmittingState: StateFlow<Boolean> = isSubmitting.asStateFlow()

    val selectedDocument: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedDocumentState: StateFlow<Any?> = selectedDocument.asStateFlow()

    // Only applies to salaried users
    fun setVerifying(boolean: Boolean) {
        useCase.let {
            // For any profession other than Salaried the call is ignored, and verifying keeps its
            // current value, which is false unless it was set earlier.
            if (it.getProfessionType() == Profession.Salaried) {
                verifying.value = boolean
            }
        }
    }
        /**
         * Runs after every property above has been initialized, because Kotlin runs property
         * initializers and init blocks in declaration order; a field moved below this block would
         * still be null here.
         */
        init {
            // Called synchronously on the constructing thread, before the IO job is launched.
            getKycIdTypeMasterData()
            viewModelScope.launch(
                Dispatchers.IO
            ) {
                KycStateMasterDataJob(
                    this@KycDetailsViewModel
                ).run()
            }

            // Example: for Profession.Salaried this is setVerifying(true), which passes the check
            // and writes true; for any other profession it is setVerifying(false), which the check
            // ignores, so verifying stays false.
            setVerifying(useCase.getProfessionType() == Profession.Salaried)

        }

        fun setFormState(state: KycDetailsState) {
            formState.value = state
        }

        fun setBottomSheet(currentBottomSheet: BottomSheetType) {
            bottomSheet.value = currentBottomSheet
        }

        fun setNonAadhaarSelected(nonAadhaar: Boolean) {
            nonAadhaarSelected.value = nonAadhaar
        }

        /** Sends one section of the KYC form; isPostRequest true creates the record, false updates it. */
        suspend fun saveKycDetails(request: SubmitKycInfoRequest, isPostRequest: Boolean) {
            // Runs in the caller's coroutine rather than in viewModelScope, so the caller's scope
            // decides its dispatcher and its cancellation.
            KycSaveDetailsJob(this, request, isPostRequest).run()
        }

    }
