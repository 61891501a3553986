package analytics

import android.text.Editable
import android.text.TextWatcher

import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity

import app.dialog2.PopupHelper

import app.utils.ValidationUtils2
import utils.ViewUtils

/**
 * Clears IFSC-dependent bank details while the code is shorter than activity.ifscLength, and
 * offers the locale settings prompt.
 */
class IfscTextWatcher(val activity: AddNewAccountActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Offers the locale settings prompt when the input check fails
        if (!ValidationUtils2.isEnglishLocale()) {
            val popupHelper = PopupHelper()
            // Mode 0 routes the prompt to openLocaleSettings, which clears ifscEditText before
            // opening the settings.
            popupHelper.showLanguagePopup(activity, MultiCallback(activity, 0))
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        with(activity.binding){
            ifscInputLayout.setError("")
            // With ifscLength 11, a 10-character entry still triggers the reset below.
            if (fieldFour.text.toString().length < activity.ifscLength) {
                // Reset the bank details while the IFSC code is incomplete
                ViewUtils.setVisible(false, cslAccounts, tvIfscMessage)
                submitButton.text = activity.getString(R.string.search_ifsc)
                // tvBankInfo holds the bank name and branch of the code that was found.
                tvBankInfo.setText("")
            }
        }
    }
}
