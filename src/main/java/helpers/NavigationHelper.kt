package helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.nordavex.app.R

/**
 * Navigation helpers for screens hosted as fragments.
 */
object NavigationHelper {

    /**
     * Makes the screen's back arrow (iv_back), when its layout has one, act like the system back
     * key: the click goes to the host activity's back dispatcher, so the screen's own back
     * callbacks decide what happens. view must be the fragment's root view.
     */
    @JvmStatic
    fun setBack(view: View) {
        view.findViewById<View>(R.id.iv_back)?.setOnClickListener {
            view.findFragment<Fragment>().requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
