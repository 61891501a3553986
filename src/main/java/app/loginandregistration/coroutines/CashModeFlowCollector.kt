package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment

internal class CashModeFlowCollector(private val fragment: CashModeSelectionFragment) {

    suspend operator fun invoke(isQiLoading: Boolean) {
        // The trigger is handled only while attached to an activity, but it is cleared even when
        // detached.
        if (isQiLoading) {
            fragment.activity?.let {
                fragment.cashModeViewModel().handleTrigger(it)
            }
            fragment.cashModeViewModel().clearTrigger()
        }
    }
}
