/*
 * Forwards each account-existence loading flag unchanged to the fragment's showProgress.
 */
package app.dorladex.ui

import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment

class CheckAccountExistProgressAction(
    private val fragment: DorlaDexFragment
) {
    operator fun invoke(it: Boolean) {
        fragment.showProgress(it)
    }
}
