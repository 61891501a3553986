package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import app.model3.ProfessionTypeData
import app.passwordless2.PasswordLessUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the cash modes offered and the one the user picked. Results are emitted into the shared
 * flows, and the UI reads uiState and isLoading.
 */
class CashModeSelectionViewModel(val useCase: PasswordLessUseCase) : ViewModel() {

    /**
     * With no replay, any value emitted while nothing is collecting is dropped.
     */
    private val mutableCashModes = MutableSharedFlow<CashModeMetadataResponse.Data?>()
    val cashModes: SharedFlow<CashModeMetadataResponse.Data?> = mutableCashModes

    private val mutableSelectedMode = MutableSharedFlow<CashModeMetadataResponse?>()
    val selectedMode: SharedFlow<CashModeMetadataResponse?> = mutableSelectedMode

    private val mutableUiState = MutableStateFlow(ProfessionTypeData())
    val uiState = mutableUiState.asStateFlow()

    private var mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    /**
     * Starts at 0, so the first mode counts as selected until changed; null is allowed.
     */
    var selectedIndex: Int? = 0
}
