/*
 * Handles clicks on the referral screen: type 0 opens the approved-friends list, and any other
 * type goes back.
 */
package friends2

import android.view.View
import com.nordavex.app.R

private const val CLICK_VIEW_APPROVED = 0

class ClickHandler(val owner: ReferralFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            CLICK_VIEW_APPROVED -> {
                // Swaps the container's content and adds it to the back stack, so back returns to
                // the referral screen.
                owner.parentFragmentManager.beginTransaction().replace(
                    R.id.friends_container,
                    ApprovedFriendsFragment(),
                    null
                ).addToBackStack(ReferralFragment::class.java.simpleName).commit()
            }
            else -> owner.activity?.onBackPressed()
        }
    }

}
