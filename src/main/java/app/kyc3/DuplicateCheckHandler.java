/*
 * Observes the result of a duplicate check, a Resource wrapping a CheckDorlaDexResponse, and
 * drives the activity from its status. LOADING shows the loading popup. ERROR hides it and shows
 * an error from the code and response message. SUCCESS hides it and acts on the duplicate flag. A
 * null resource does nothing, and so does the flag step of a SUCCESS that lacks data or a flag.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.flow.KycMode;
import kyc2.CheckDorlaDexResponse;
import kyc2.Data;
import kyc2.DorlaDexModel;
import app.kyc.type.KycType;
import app.utils.ToolsKt;

public final class DuplicateCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final StudentKycActivity activity;
        public DuplicateCheckHandler(StudentKycActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object t) {
            invoke((Resource) t);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(final Resource<CheckDorlaDexResponse> resource) {
            if (resource != null) {
                final ResultState status = resource.status;
                switch (status) {
                    case ERROR:
                        activity.loadingPopupDismiss();
                        final Integer errorCode = resource.errorCode;
                        CheckDorlaDexResponse data = resource.data;
                        // The message is null when the error carries no response body, and
                        // showError is called with it either way.
                        String message = data == null ? null : data.getMessage();
                        ToolsKt.showError(activity, errorCode, message);
                        break;
                    case LOADING:
                        activity.loadingPopupShow();
                        break;
                    case SUCCESS:

                        activity.loadingPopupDismiss();
                        data = resource.data;
                        if (data != null) {
                            final Data kycData = data.getData();
                            if (kycData != null) {
                                final Boolean duplicate = kycData.isDuplicate();
                                // A null duplicate flag runs neither branch, so the screen stays
                                // as it was once the popup closed.
                                if (duplicate != null) {
                                    // State is restored only when all four conditions hold: no
                                    // duplicate, Aadhaar selected, a flow type other than DEFAULT,
                                    // and the bypass enabled. A non-duplicate result for another
                                    // KYC type therefore falls through with no action.
                                    if (duplicate == false && activity.selectedKycType == KycType.FK_AADHAAR.getValue()
                                                    && activity.kycFlowType != KycMode.DEFAULT.getValue()
                                                    && activity.isAadhaarDuplicateBypassEnabled()) {
                                        activity.restoreKycState();
                                    } else if (duplicate) {
                                            final Data duplicateData = resource.data.getData();
                                            // The DorlaDex model may be null and is handed to
                                            // openDorlaDex unchanged.
                                            final DorlaDexModel dorlaDex = duplicateData != null ? duplicateData.getDorlaDex() : null;
                                            activity.openDorlaDex(dorlaDex);
                                        }
                                    }
                                }
                            }
                        break;
                    default:
                        break;
                }
            }
        }
    }
