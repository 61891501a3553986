/*
 * Watches the IFSC field on the add-bank-account screen and reacts only in onTextChanged. Each
 * change first clears the field's helper and error state. If the field then holds exactly 11
 * characters, the value is checked with ValidationUtils. A valid code disables the field, sends a
 * FetchIfscRequest built from the session user id, the passkey and the code through the activity's
 * view model, and attaches an IfscFetchHandler observer to the IFSC result event. An invalid
 * 11-character code, or any other length, gets the invalid_ifsc error text.
 */
package app.employment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity;
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel;

import accounts.ui.viewmodel.AccountsViewModel;
import app.bank.model.FetchIfscRequest;
import app.databinding.ActivitySalariedEmpAddBankAccountBinding;
import app.events2.SingleLiveEvent;
import app.utils.ValidationUtils;
import session.SessionPrefs;

public final class IfscTextWatcher implements TextWatcher {

    /**
     * Owning activity; its binding, loginSession and uploadViewModel are read fresh on every
     * change, and each one is null-checked before use.
     */
    public final SalariedEmpAddBankAccountActivity activity;

    public IfscTextWatcher(SalariedEmpAddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ActivitySalariedEmpAddBankAccountBinding binding = this.activity.binding;
        TextInputLayout remarksInputLayout = binding != null ? binding.tilIfsc : null;
        if (remarksInputLayout != null) {
            // Helper text and the error state are both cleared before the new text is judged, so a
            // message from an earlier value does not linger.
            remarksInputLayout.setHelperTextEnabled(false);
        }
        ActivitySalariedEmpAddBankAccountBinding binding2 = this.activity.binding;
        TextInputLayout remarksInputLayout2 = binding2 != null ? binding2.tilIfsc : null;
        if (remarksInputLayout2 != null) {
            remarksInputLayout2.setErrorEnabled(false);
        }
        ActivitySalariedEmpAddBankAccountBinding binding3 = this.activity.binding;
        boolean hasFullLength = false;
        AppCompatEditText appCompatEditText2;
        // The length is read from the bound EditText rather than from the s parameter; a missing
        // binding or field counts as not full length.
        CharSequence text = (binding3 == null || (appCompatEditText2 = binding3.etIfsc) == null) ? null : appCompatEditText2.getText();
        if (text != null && text.length() == 11) {
            hasFullLength = true;
        }
        if (hasFullLength) {
            ActivitySalariedEmpAddBankAccountBinding binding4 = this.activity.binding;
            AppCompatEditText appCompatEditText;
            Editable text2 = (binding4 == null || (appCompatEditText = binding4.etIfsc) == null) ? null : appCompatEditText.getText();
            if (ValidationUtils.isValidIfsc(String.valueOf(text2))) {
                ActivitySalariedEmpAddBankAccountBinding binding5 = this.activity.binding;
                TextInputLayout remarksInputLayout3 = binding5 != null ? binding5.tilIfsc : null;
                if (remarksInputLayout3 != null) {
                    remarksInputLayout3.setErrorEnabled(false);
                }
                SalariedEmpAddBankAccountActivity owner = this.activity;
                ActivitySalariedEmpAddBankAccountBinding bindingForText = owner.binding;
                AppCompatEditText ifscEditText = bindingForText != null ? bindingForText.etIfsc : null;
                Editable text3 = ifscEditText != null ? ifscEditText.getText() : null;
                String valueOf = String.valueOf(text3);
                ActivitySalariedEmpAddBankAccountBinding binding6 = owner.binding;
                AppCompatEditText appCompatEditText3 = binding6 != null ? binding6.etIfsc : null;
                if (appCompatEditText3 != null) {
                    // Disabling the field blocks user edits while the lookup runs, so typing
                    // cannot retrigger this watcher.
                    appCompatEditText3.setEnabled(false);
                }
                SessionPrefs loginSession = owner.loginSession;
                LoginAndRegisterResponseModel.Raws.DataSet loginData = loginSession != null ? loginSession.getLoginData() : null;
                // The full name may be null when there is no session or no login data; it is
                // passed on to the result handler as is.
                String fullName = loginData != null ? loginData.getFullName() : null;
                FetchIfscRequest fetchIfscRequest = null;
                SessionPrefs userSession = owner.loginSession;
                if (userSession != null) {
                    String userId = userSession.getUserId();
                    if (userId != null) {
                        SessionPrefs passkeySession = owner.loginSession;
                        if (passkeySession != null) {
                            LoginAndRegisterResponseModel.Raws.DataSet loginDataSet = passkeySession.getLoginData();
                            if (loginDataSet != null) {
                                String passkey = loginDataSet.getPasskey();
                                if (passkey != null) {
                                    // A request is built only when the user id, the login data and
                                    // the passkey are all non-null.
                                    fetchIfscRequest = new FetchIfscRequest(userId, passkey, valueOf);
                                }
                            }
                        }
                    }
                }
                // When no request could be built no fetch is sent, but the result observer below
                // is still attached.
                if (fetchIfscRequest != null) {
                    AccountsViewModel requestViewModel = owner.uploadViewModel;
                    if (requestViewModel != null) {
                        requestViewModel.fetchIfscCode(fetchIfscRequest);
                    }
                }
                AccountsViewModel accountsViewModel = owner.uploadViewModel;
                if (accountsViewModel != null) {
                    SingleLiveEvent singleLiveEvent = accountsViewModel.getIfscCodeResult();
                    if (singleLiveEvent != null) {
                        // The previous observer is replaced by a new one with the activity as
                        // lifecycle owner each time a valid 11-character value is entered (it is
                        // removed by its owner, as SingleLiveEvent registers a wrapper of it).
                        // fullName is captured at this moment.
                        IfscFetchHandler resultHandler = new IfscFetchHandler(owner, fullName);
                        singleLiveEvent.removeObservers(owner);
                        singleLiveEvent.observe(owner, new FunctionObserver(resultHandler));
                        return;
                    }
                    return;
                }
                return;
            }
            // This branch handles 11 characters that fail the IFSC check: it shows the error.
            ActivitySalariedEmpAddBankAccountBinding binding7 = this.activity.binding;
            TextInputLayout remarksInputLayout4 = binding7 != null ? binding7.tilIfsc : null;
            if (remarksInputLayout4 != null) {
                remarksInputLayout4.setErrorEnabled(true);
            }
            SalariedEmpAddBankAccountActivity owner = this.activity;
            ActivitySalariedEmpAddBankAccountBinding binding8 = owner.binding;
            TextInputLayout textInputLayout2 = binding8 != null ? binding8.tilIfsc : null;
            if (textInputLayout2 != null) {
                // Error text for an 11-character value that fails the IFSC pattern.
                textInputLayout2.setError(owner.getString(R.string.invalid_ifsc));
            }
            return;
        }
        // Any length other than 11, for example 10 characters or an empty or missing field, gets
        // the invalid_ifsc text with no validation and no lookup.
        SalariedEmpAddBankAccountActivity owner = this.activity;
        ActivitySalariedEmpAddBankAccountBinding binding10 = owner.binding;
        TextInputLayout textInputLayout3 = binding10 != null ? binding10.tilIfsc : null;
        if (textInputLayout3 != null) {
            textInputLayout3.setError(owner.getString(R.string.invalid_ifsc));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
