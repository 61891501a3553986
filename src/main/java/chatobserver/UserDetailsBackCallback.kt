package chatobserver

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

/** Back on the interview form returns to the interview details screen it was opened from. */
class UserDetailsBackCallback(private val fragment: UserDetailsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().navigateUp()
    }
}
