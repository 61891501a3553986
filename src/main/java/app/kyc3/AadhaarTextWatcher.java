/*
 * Reacts to each edit of the Aadhaar number field as a one-argument Kotlin function that receives
 * the Editable. Every change drops the stored hashed number and restyles the OTP button. At
 * exactly 12 characters the number goes to the activity's static validation, unless it is already
 * verified or the DorlaDex flag is set. Any other length clears the error, undoes the
 * verified-state labels, greys and disables the email label and a visible date-of-birth label. All
 * view access goes through the activity's nullable binding, with each lookup null-checked.
 */
package app.kyc3;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.nordavex.app.R;
import com.nordavex.app.student.studentkyc.StudentKycActivity;

import app.databinding.FormBinding12;

public final class AadhaarTextWatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final StudentKycActivity activity;

        public AadhaarTextWatcher(StudentKycActivity activity) {
            super(1);
            this.activity = activity;
        }

        /**
         * Generic Function1 entry point: casts the argument to Editable, delegates, and returns
         * Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((Editable) o);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(final Editable editable) {
            // String.valueOf turns a null Editable into the four-character text "null", so only an
            // empty field, not a null one, takes this branch.
            if (String.valueOf(editable).length() == 0) {
                    StudentKycActivity.applyKycNumberInputType(activity);
                }
            // Cleared on every edit, even one that reaches 12 digits, so a hash from an earlier
            // value is never kept.
            activity.hashAadhaarNumber = null;
            activity.setOtpButtonStyle(false, true);
            // A complete Aadhaar number has 12 digits.
            if (String.valueOf(editable).length() > 0 && String.valueOf(editable).length() == 12) {
                    // Skips validation when the number is verified or DorlaDex is set; a 12-digit
                    // entry with isAadhaarVerifiedFlag true only clears the hash and restyles the
                    // button.
                    if (!activity.isAadhaarVerifiedFlag && !activity.isDorlaDex) {
                        StudentKycActivity.validateKycNumber(activity, String.valueOf(editable));
                    }
                } else {
                    // Reached for any length other than 12, for example 11 after a deletion or 13
                    // after an extra keystroke.
                    activity.hideKycError();
                    TextView resendPhoneText = null;
                    // Runs only after a verified number is edited. It shows the email and name
                    // labels, gives the name label the linked-mobile OTP text, hides the phone
                    // label, and clears the flag so the reset happens once.
                    if (activity.isAadhaarVerifiedFlag) {
                        FormBinding12 currentBinding = activity.viewBinding;
                        View emailLabel = currentBinding != null ? currentBinding.labelEmail : null;
                        if (emailLabel != null) {
                            emailLabel.setVisibility(View.VISIBLE);
                        }
                        FormBinding12 binding = activity.viewBinding;
                        TextView resendEmailText2 = binding != null ? binding.labelName : null;
                        if (resendEmailText2 != null) {
                            resendEmailText2.setText(activity.getString(R.string.otp_will_be_sent_mobile_linked_aadhaar));
                        }
                        FormBinding12 nameBinding = activity.viewBinding;
                        View nameLabel = nameBinding != null ? nameBinding.labelName : null;
                        if (nameLabel != null) {
                            nameLabel.setVisibility(View.VISIBLE);
                        }
                        FormBinding12 phoneBinding = activity.viewBinding;
                        View phoneLabel = phoneBinding != null ? phoneBinding.labelPhone : null;
                        if (phoneLabel != null) {
                            phoneLabel.setVisibility(View.GONE);
                        }
                        activity.isAadhaarVerifiedFlag = false;
                    }
                    StudentKycActivity studentKycActivity = activity;
                    // Every non-12 length gives the email label the deselected border and then
                    // disables it.
                    FormBinding12 emailBinding = studentKycActivity.viewBinding;
                    View emailLabel = emailBinding != null ? emailBinding.labelEmail : null;
                if (emailLabel != null) {
                        emailLabel.setBackground(
                        androidx.core.content.ContextCompat.getDrawable(studentKycActivity, R.drawable.btnborder_getstarted_deselect));
                    }
                    FormBinding12 emailTextBinding = activity.viewBinding;
                    TextView textView = emailTextBinding != null ? emailTextBinding.labelEmail : null;
                if (textView != null) {
                textView.setEnabled(false);
            }
            FormBinding12 dobBinding = activity.viewBinding;
            View dobLabel = dobBinding != null ? dobBinding.labelDob : null;
            // A missing binding or label counts as not visible, so the date-of-birth restyling is
            // skipped.
            if (dobLabel != null ? dobLabel.getVisibility() == View.VISIBLE : false) {
                    StudentKycActivity studentKycActivity2 = activity;
                    FormBinding12 dobViewBinding = studentKycActivity2.viewBinding;
                    View dobView = dobViewBinding != null ? dobViewBinding.labelDob : null;
                if (dobView != null) {
                    dobView.setBackground(
                        androidx.core.content.ContextCompat.getDrawable(studentKycActivity2, R.drawable.btnborder_getstarted_deselect));
                }
                StudentKycActivity studentKycActivity3 = activity;
                FormBinding12 dobColorBinding = studentKycActivity3.viewBinding;
                if (dobColorBinding != null) {
                        resendPhoneText = dobColorBinding.labelDob;
                    }
                    if (resendPhoneText != null) {
                        resendPhoneText.setTextColor(
                          androidx.core.content.ContextCompat.getColor(studentKycActivity3, R.color.white));
                    }
                    FormBinding12 dobTextBinding = activity.viewBinding;
                    TextView dobText = dobTextBinding != null ? dobTextBinding.labelDob : null;
                    if (dobText != null) {
                    dobText.setEnabled(false);
                }
            }
        }


            // Runs after both branches. The reset above clears the verified flag, so the title is
            // always hidden for non-12 lengths; at 12 digits it is hidden only when the number is
            // unverified.
            if (!activity.isAadhaarVerifiedFlag) {
                FormBinding12 titleBinding = activity.viewBinding;
                TextView textView = titleBinding != null ? titleBinding.titleText : null;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }
