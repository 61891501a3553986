package selfemployed

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * The view model reports the loading state of its requests here; it drives the progress dialog.
 */
class NavigationEventsCollector(private val fragment: SelfEmployedInfoFragment) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        if (event is Boolean) {
            fragment.showProgress(event)
        }
    }
}
