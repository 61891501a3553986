package observers

import android.view.Menu
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.R

// Shows or hides the URL encoding menu item; both modes do the same.
class MenuItemVisibilityObserver(
    val menu: Menu,
    val mode: Int
) : Observer<Any?> {

    /**
     * The mode changes nothing here: both branches need a non-null Boolean and toggle only the URL
     * encoding item.
     */
    override fun onChanged(t: Any?) {
        when {
            mode == 0 -> {
                val isVisible = t as Boolean
                menu.findItem(R.id.encode_url).isVisible = isVisible
            }
            else -> {
                val isVisible = t as Boolean
                menu.findItem(R.id.encode_url).isVisible = isVisible
            }
        }
    }
}
