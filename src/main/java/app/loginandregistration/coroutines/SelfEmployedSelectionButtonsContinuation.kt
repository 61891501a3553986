package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment

// Enables or disables both selection buttons of the self-employed screen.
internal suspend fun SelfEmployedSelectionFragment.setSelfEmployedButtonsEnabled(enabled: Boolean) { binding.btnContinue.isEnabled = enabled
        // Both buttons always share one state, so neither answer can be chosen alone.
        binding.btnRaiseTicket.isEnabled = enabled }
