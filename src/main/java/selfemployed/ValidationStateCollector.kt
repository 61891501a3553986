package selfemployed

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Continue follows the form's validity, including false.
 */
class ValidationStateCollector(private val fragment: SelfEmployedInfoFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(valid: Boolean) {
        fragment.binding.btnContinue.isEnabled = valid
    }
}
