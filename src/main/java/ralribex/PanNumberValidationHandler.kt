/*
 * Applies a PAN validation result to the verification screen for one captured input string. The
 * input is always stored and shown in uppercase first. Only a true result with non-empty input
 * marks the PAN verified and locks the field; any other case resets the activity's PAN state.
 */
package ralribex

import android.content.res.ColorStateList
import android.view.View
import app.utils.setImageTint
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import java.util.Locale
import kotlin.jvm.internal.Lambda

class PanNumberValidationHandler(
    private val activity: RalriBexVerification,
    private val input: String
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(aBoolean: Boolean) {
        activity.panNumber = input.uppercase(Locale.getDefault())
        activity.binding?.dateField?.setText(input.uppercase(Locale.getDefault()))
        // A true result with empty input still falls through to the reset branch.
        if (aBoolean && input.isNotEmpty()) {
            activity.panVerified = true
            activity.binding?.dateField?.isEnabled = false
            activity.binding?.thirdLoadingBar?.visibility = View.GONE
            activity.binding?.closeIcon?.setImageTint(R.color.green)
            activity.binding?.closeIcon?.visibility = View.VISIBLE
            // The helper text turns green and shows the verified message.
            activity.binding?.dateInputLayout?.setHelperTextColor(
                ColorStateList.valueOf(
                    activity.resources.getColor(R.color.green)
                )
            )
            activity.binding?.dateInputLayout?.setHelperText(activity.getString(R.string.pan_verified))
            activity.binding?.dateInputLayout?.setHelperTextEnabled(true)
        } else {
            RalriBexVerification.resetPanState(activity)
        }
    }
}
