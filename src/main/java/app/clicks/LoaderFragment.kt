package app.clicks

import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * Loader screen: a message shown under an animated image. ClickDispatcher's LOADER_DISMISS
 * clears the message, stops the animation and finishes the host activity.
 */
class LoaderFragment : Fragment() {
    var message: String? = null
    var gifView: ImageView? = null
}
