package navigation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.Navigation

/**
 * Navigates the NavController that owns this view to id. A destination or action that the
 * current destination does not know (for example after a double tap already navigated away) is
 * logged and ignored instead of crashing.
 */
fun View.safeNavigate(id: Int, args: Bundle? = null) {
    try {
        Navigation.findNavController(this).navigate(id, args)
    } catch (e: IllegalArgumentException) {
        Log.e("safeNavigate", "Navigation to $id ignored", e)
    } catch (e: IllegalStateException) {
        Log.e("safeNavigate", "No NavController for navigation to $id", e)
    }
}
