/*
 * Toggles the industry list's visibility when a view gains focus, but only while the fragment's CG
 * argument is true. Losing focus never changes anything.
 */
package chatobserver

import android.view.View
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

// mode 0 hides the industry list on focus, any other mode shows it
class IndustryFocusListener(
    private val fragment: UserDetailsFragment,
    private val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Missing arguments or a missing CG key read as false, so then neither branch touches the
        // list.
        when (mode) {
            0 -> {
                if (fragment.arguments?.getBoolean("CG") == true && hasFocus) {
                    fragment.binding.list.visibility = View.GONE
                }
            }
            else -> {
                if (hasFocus && fragment.arguments?.getBoolean("CG") == true) {
                    fragment.binding.list.visibility = View.VISIBLE
                }
            }
        }
    }
}
