package analytics

import android.text.Editable
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity

/**
 * Confirmation step of the account number, run (delayed) after each edit of the confirmation
 * field: shows the mismatch error while the entry differs from the account number.
 */
class ConfirmAccountNumberCallback(
    private val activity: AddNewAccountActivity,
    private val editable: Editable,
) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding
        val number = binding.fieldTwo.text?.toString().orEmpty()
        val confirm = editable.toString()
        binding.fieldThree.error =
            if (confirm.isNotEmpty() && confirm != number) activity.getString(R.string.information_do_not_match) else null
    }
}
