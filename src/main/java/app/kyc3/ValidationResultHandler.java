/*
 * Observes the result of an Aadhaar OTP request, a Resource wrapping an OKycOtpResponse, and
 * updates the scanning dialog, analytics and navigation. LOADING shows the alertPopup with a
 * validating message. ERROR and SUCCESS both dismiss it and record a captcha-break result and a
 * captcha-verified event. ERROR hands the whole resource to the activity's flow handler. SUCCESS
 * opens OTP verification with the server's wait time when one is present. A null resource is
 * ignored.
 */
package app.kyc3;

import com.nordavex.app.R;
import com.nordavex.app.student.studentkyc.StudentKycActivity;

import aadhar.dialog.ScanningDialog;
import analytics2.EmploymentStatusMapper;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import kyc2.OKycOtpResponse;

public final class ValidationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final StudentKycActivity activity;
        public ValidationResultHandler(StudentKycActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object t) {
            invoke((Resource) t);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(final Resource<OKycOtpResponse> resource) {
            if (resource != null) {
                final ResultState status = resource.status;
                switch (status) {
                    case ERROR:
                        final ScanningDialog scanningDialog = activity.alertPopup;
                        if (scanningDialog != null) {
                            scanningDialog.dismiss();
                        }
                        // The message is wrapped in String.valueOf, so a missing body is recorded
                        // as the text "null" rather than a null value.
                        activity.getOnboardingAnalyticsUseCase().trackCaptchaBreakResult(
                            EmploymentStatusMapper.INSTANCE.getEmploymentStatus(activity.getLoginSharedPreference()),
                            "Failure", "Onboarding", "Failure", String.valueOf(resource.data != null ? resource.data.getMessage() : null), false
                        );
                        // Placed between the two analytics calls: the break result is recorded
                        // before the activity handles the failure, and the verified event after.
                        StudentKycActivity.handleKycFlowResponse(activity, resource);
                        activity.getOnboardingAnalyticsUseCase().trackCaptchaVerified(
                            EmploymentStatusMapper.INSTANCE.getEmploymentStatus(activity.getLoginSharedPreference()), "Failure", "Onboarding"
                        );
                        break;
                    case SUCCESS:
                        final ScanningDialog scanningDialog2 = activity.alertPopup;
                        if (scanningDialog2 != null) {
                            scanningDialog2.dismiss();
                        }
                        activity.getOnboardingAnalyticsUseCase().trackCaptchaBreakResult(
                            EmploymentStatusMapper.INSTANCE.getEmploymentStatus(activity.getLoginSharedPreference()),
                            "Success", "Onboarding", "Failure", String.valueOf(resource.data != null ? resource.data.getMessage() : null), false
                        );


                        // The OTP screen opens only when the response has a message, a data block
                        // and a wait time. A success without a message skips navigation but still
                        // records the verified event.
                        if (resource.data != null && resource.data.getMessage() != null) {

                            final OKycOtpResponse.Data data = resource.data.getData();
                            if (data != null) {
                                final Number duration = data.getWaitToSubmitOtp();
                                if (duration != null) {
                                    // intValue drops any fraction of a decimal wait time, so 30.5
                                    // becomes 30.
                                    StudentKycActivity.openVerifyOtp(activity, duration.intValue());
                                }
                            }
                        }
                        activity.getOnboardingAnalyticsUseCase().trackCaptchaVerified(EmploymentStatusMapper.INSTANCE.getEmploymentStatus(activity.getLoginSharedPreference()), "Success", "Onboarding");
                        break;
                    case LOADING:
                    // The validating message is set before show, so the dialog appears with that
                    // text already in place.
                    final ScanningDialog currentDialog = activity.alertPopup;
                    if (currentDialog != null) {
                        currentDialog.showAnalysingMessage(activity.getString(R.string.we_are_validating_your_details));
                    }
                    if (activity.alertPopup != null) {
                    final ScanningDialog scanningDialog3 = activity.alertPopup;
                        if (scanningDialog3 != null) {
                            scanningDialog3.show();
                        }
                    }
                    break;
                    default:
                    break;
                }
            }
        }
    }
