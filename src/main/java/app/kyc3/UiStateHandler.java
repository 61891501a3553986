/*
 * Observes a Resource wrapping a MessageResponse and mirrors its status on the activity. LOADING
 * shows the loading popup. ERROR hides it and shows the error code with the response's error
 * message. SUCCESS hides it and may refresh the profile.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.MessageResponse;
import app.utils.ToolsKt;

public final class UiStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final StudentKycActivity activity;

        public UiStateHandler(StudentKycActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object t) {
            invoke((Resource) t);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(final Resource<? extends MessageResponse> resource) {
            final Resource<? extends MessageResponse> resource2 = resource;
            // Expects a non-null resource, since its status is read directly.
            final ResultState status = resource2.status;
            switch (status) {
                case LOADING:
                    activity.loadingPopupShow();
                    break;
                case ERROR:
                    activity.loadingPopupDismiss();
                    final Integer errorCode = resource2.errorCode;
                    final MessageResponse data = resource2.data;
                    String errorMessage = null;
                    // With no response body, the message passed to showError is null and only the
                    // error code is available.
                    if (data != null) {
                        errorMessage = data.getError_message();
                    }
                    ToolsKt.showError(activity, errorCode, errorMessage);
                    break;
                case SUCCESS:
                    activity.loadingPopupDismiss();
                    // The profile is fetched only when KYC details exist and shouldFetchProfile is
                    // true. With details present but the flag false, success just closes the
                    // popup.
                    if (activity.getKycDetails() == null || !activity.shouldFetchProfile) {
                        break;
                    }
                    activity.fetchProfileDetails();
                    break;
                default:
                    break;
            }
        }
    }
