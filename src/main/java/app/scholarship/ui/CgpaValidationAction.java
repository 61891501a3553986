/*
 * Kotlin action that checks a CGPA against its scale on the EducationDetailsFragment form. It
 * first clears the error on nameTextLayout. It then stops unless maleRadio is checked and both
 * nameEdit and emailEdit hold text. emailEdit's text is read as the CGPA and nameEdit's as the
 * maximum. When both parse and the CGPA is larger, nameTextLayout shows a formatted error;
 * otherwise the error is set to null.
 */
package app.scholarship.ui;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.databinding.FormInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CgpaValidationAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final EducationDetailsFragment host;

    public CgpaValidationAction(EducationDetailsFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        validateCgpa();
        return Unit.INSTANCE;
    }

    public final void validateCgpa() {
        FormInputBinding binding = host.binding;
        TextInputLayout nameLayout = binding != null ? binding.nameTextLayout : null;
        if (nameLayout != null) {
            // Starts from no error, so an old message is gone even when a check below returns
            // early.
            nameLayout.setError("");
        }

        FormInputBinding b = host.binding;
        boolean maleChecked = b != null && b.maleRadio != null && b.maleRadio.isChecked();
        if (!maleChecked) {
            return;
        }

        FormInputBinding b2 = host.binding;
        AppCompatEditText nameEdit = b2 != null ? b2.nameEdit : null;
        // A missing binding or field gives the string "null", which is not empty, so that case
        // reaches the parse check below and returns there.
        if (TextUtils.isEmpty(String.valueOf(nameEdit != null ? nameEdit.getText() : null))) {
            return;
        }

        FormInputBinding b3 = host.binding;
        AppCompatEditText emailEdit = b3 != null ? b3.emailEdit : null;
        if (TextUtils.isEmpty(String.valueOf(emailEdit != null ? emailEdit.getText() : null))) {
            return;
        }

        FormInputBinding b4 = host.binding;
        AppCompatEditText emailEditText = b4 != null ? b4.emailEdit : null;
        String cgpaText = String.valueOf(emailEditText != null ? emailEditText.getText() : null);

        FormInputBinding b5 = host.binding;
        TextInputLayout maritalLayout = b5 != null ? b5.nameTextLayout : null;
        if (maritalLayout == null) {
            return;
        }

        // Partial input such as "." or "-" is no number yet, so nameLayout keeps no error.
        FormInputBinding b7 = host.binding;
        AppCompatEditText scaleEdit = b7 != null ? b7.nameEdit : null;
        // Both values are parsed only to test them. For example, "9.", ".5" and "1e1" parse, but
        // "abc" does not.
        try {
            Double.parseDouble(cgpaText);
            Double.parseDouble(String.valueOf(scaleEdit != null ? scaleEdit.getText() : null));
        } catch (NumberFormatException e) {
            return;
        }

        double cgpaValue = Double.parseDouble(cgpaText);

        FormInputBinding b6 = host.binding;
        AppCompatEditText maritalEdit = b6 != null ? b6.nameEdit : null;
        double maxValue = Double.parseDouble(String.valueOf(maritalEdit != null ? maritalEdit.getText() : null));
        // With a CGPA of 9.5 and a scale of 10, the error is set to null. With 12 over 10, the
        // message formatted with "12" is shown.
        maritalLayout.setError(
                cgpaValue > maxValue
                        ? host.getString(R.string.education_detail_cgpa_less_than_scale_error, cgpaText)
                        : null
        );
    }
}
