/*
 * Drives the KYC screen from the state of a duplicate check: loading shows a popup, and success
 * and error dismiss it. On success with a non-null duplicate flag, an Aadhaar document in a
 * non-default KYC mode shows the duplicate model if the duplicate has not been accepted, and
 * proceeds otherwise. Any other document or mode only shows the model when the flag is set. On
 * error, the code and any response message go to showError.
 */
package ralribex;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

import app.aadhaar.DocumentType;
import app.flow.KycMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kyc2.CheckDorlaDexResponse;
import kyc2.Data;
import kyc2.DorlaDexModel;
import kotlin.jvm.internal.Lambda;
import app.core.resource.Resource;
import app.utils.ToolsKt;

/**
 * Observer for duplicate KYC check state changes.
 * Handles loading, success, and error states for KYC verification.
 */
public final class KycStateObserver extends Lambda implements Function1 {

    public final RalriBexVerification verification;

    public KycStateObserver(RalriBexVerification verification) {
        super(1);
        this.verification = verification;
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast fails with ClassCastException for an argument that is not a Resource.
        invoke((Resource<CheckDorlaDexResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<CheckDorlaDexResponse> state) {
        // A null state is ignored, so no popup is shown or dismissed.
        if (state == null) return;

        switch (state.status) {
            // SUCCESS and ERROR both dismiss the popup before doing anything else.
            case LOADING:
                RalriBexVerification.showLoadingPopup(verification);
                break;
            case SUCCESS:
                verification.loadingPopupDismiss();
                CheckDorlaDexResponse response = state.data;
                // If the response, its data or the duplicate flag is null, the success case ends
                // once the popup is dismissed.
                if (response != null) {
                    Data data = response.getData();
                    if (data != null) {
                        Boolean isDuplicate = data.isDuplicate();
                        if (isDuplicate != null) {
                            boolean duplicate = isDuplicate;

                            // Aadhaar verification with a non-default KYC mode
                            boolean isAadhaarKyc = verification.documentType == DocumentType.AADHAAR.getValue();

                            // An Aadhaar document in any mode but DEFAULT takes this branch.
                            // DEFAULT mode, or any other document type, takes the else branch.
                            if (isAadhaarKyc && verification.kycMode != KycMode.DEFAULT.getValue()) {
                                // Only a duplicate the user has not accepted reaches the duplicate
                                // display. A non-duplicate result, or an accepted duplicate, goes
                                // straight to proceedWithKyc.
                                if (duplicate && !verification.isDuplicateAccepted()) {
                                    Data innerData = state.data.getData();
                                    DorlaDexModel dk = innerData != null ? innerData.getDorlaDex() : null;
                                    // duplicateFound is set even when the response carries no
                                    // duplicate model.
                                    verification.duplicateFound = true;
                                    if (dk != null) {
                                        dk.getSupportMessage();
                                    }
                                    if (dk != null) {
                                        dk.getMessageInfo();
                                    }
                                    if (dk != null) {
                                        dk.getOKycMessage();
                                    }
                                    if (dk != null) {
                                        dk.getLinkedMobileNumber();
                                    }
                                    // Set kycNumber from duplicate data if available
                                    if (dk != null) {
                                        String kycNum = dk.getKycNumber();
                                        if (kycNum != null) {
                                            verification.kycNumber = kycNum;
                                        }
                                    }
                                    // In OKYC mode without an OCR-read number use the Aadhaar number, else the manual one
                                    verification.kycNumber = (verification.kycMode == KycMode.OKYC.getValue() && !verification.isAadhaarFromOcr)
                                            ? verification.aadhaarNumber
                                            : verification.manualKycNumber;

                                    // For Aadhaar, show masked number in edit text
                                    if (verification.documentType == DocumentType.AADHAAR.getValue()) {
                                        // The field counts as empty when the binding, the field or
                                        // its text is null, or the text has length zero. Masking
                                        // only happens when the field already holds text.
                                        AppCompatEditText editText = verification.binding != null ? verification.binding.amountField : null;
                                        boolean isEmpty = editText == null || editText.getText() == null ||
                                                ((Editable) editText.getText()).length() == 0;

                                        if (!isEmpty) {
                                            // Inserts a space after each run of four characters.
                                            // For example, 123412341234 becomes "1234 1234 1234 "
                                            // with a trailing space. A null kycNumber leaves
                                            // formatted null.
                                            String formatted = verification.kycNumber != null
                                                    ? new Regex("....").replace(verification.kycNumber, "$0 ") : null;
                                            // Matches from the start through the eighth digit,
                                            // skipping non-digits. On "1234 1234 1234 " it covers
                                            // "1234 1234", and that match is passed to DigitMasker
                                            // while " 1234 " is kept.
                                            Regex aadharMaskRegex = new Regex("^(?:\\D*\\d){8}");
                                            if (verification.binding != null && verification.binding.amountField != null) {
                                                Editable editable = verification.binding.amountField.getText();
                                                if (editable != null) {
                                                    // The field is cleared before the masked text is
                                                    // written. A null kycNumber therefore leaves the
                                                    // field holding no number.
                                                    editable.clear();
                                                }
                                            }
                                            if (verification.binding != null && verification.binding.amountField != null) {
                                                String masked = formatted != null ?
                                                        aadharMaskRegex.replace(formatted, DigitMasker.INSTANCE) : null;
                                                verification.binding.amountField.setText(masked);
                                            }
                                            if (verification.binding != null && verification.binding.amountInputLayout != null) {
                                                // The input layout's error state is turned off once
                                                // the masked number is shown.
                                                verification.binding.amountInputLayout.setErrorEnabled(false);
                                            }
                                        }
                                    }

                                    Data outerData = state.data.getData();
                                    // showDorlaDex is called even when the duplicate model is
                                    // null.
                                    verification.showDorlaDex(outerData != null ? outerData.getDorlaDex() : null);
                                } else {
                                    verification.proceedWithKyc();
                                }
                            } else {
                                // Not Aadhaar, or default KYC mode
                                if (duplicate) {
                                    // Outside the Aadhaar non-default path, a duplicate shows its
                                    // model, which may be null. A non-duplicate does nothing
                                    // further here and never calls proceedWithKyc.
                                    Data dData = state.data.getData();
                                    DorlaDexModel dk = dData != null ? dData.getDorlaDex() : null;
                                    verification.showDorlaDex(dk);
                                }
                            }
                        }
                    }
                }
                break;
            case ERROR:
                verification.loadingPopupDismiss();
                // The error code may be null. The message is taken from a response body that came
                // back with the error, or else passed as null.
                Integer errorCode = state.errorCode;
                String errorMsg = null;
                if (state.data != null) {
                    errorMsg = state.data.getMessage();
                }
                ToolsKt.showError(verification, errorCode, errorMsg);
                break;
        }
    }
}
