/*
 * Holds the cash mode screen's state: two event streams and two state flows. Each has an internal
 * mutable flow and a read-only view for the screen. It starts no work itself; other code fills the
 * flows and reads mode and selectedIndex.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import app.model3.ProfessionTypeData
import app.passwordless2.PasswordLessUseCase
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CashModeSelectionViewModel(val useCase: PasswordLessUseCase) : ViewModel() {

    internal val mutableCashModes = MutableSharedFlow<Boolean>()
    val cashModes: SharedFlow<Boolean> = mutableCashModes

    internal val mutableSelectedMode = MutableSharedFlow<ApiFailureException>()
    val selectedMode: SharedFlow<ApiFailureException> = mutableSelectedMode

    internal val mutableUiState = MutableStateFlow(ProfessionTypeData())
    val uiState = mutableUiState.asStateFlow()

    internal var isUpiSelectValidator = MutableStateFlow(false)
    val isLoading = isUpiSelectValidator.asStateFlow()

    /**
     * Nullable and starts at 0, so the first entry counts as picked until the screen changes it.
     */
    var selectedIndex: Int? = 0

    /**
     * The profession the cash modes are offered for; the screen copies the selected profession
     * into it before loading.
     */
    var mode: Int = 0
}
