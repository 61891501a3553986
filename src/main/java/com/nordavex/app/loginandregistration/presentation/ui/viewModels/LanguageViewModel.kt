/*
 * Holds the language screen's state and loads the language list as soon as it is built. The init
 * block starts a LanguageListLoader on the IO dispatcher with this view model. The flows are
 * exposed read-only, while their internal mutable versions stay reachable inside the module.
 * selectedLanguageIndex, selectedLanguage and languageCount are plain fields that the screen sets
 * and reads.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.RegistrationAnalytics
import app.model3.LanguageAndReferalResponse
import app.model3.LanguageResponse
import app.viewmodel.coroutines.LanguageListLoader
import com.nordavex.core.network.exception_handler.ApiFailureException
import api.response.ApiResult
import app.passwordless2.PasswordLessUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import session.SessionPrefs

class LanguageViewModel(
    val useCase: PasswordLessUseCase,
    private val registrationAnalyticsUseCase: RegistrationAnalytics,
    private val loginSharedPreference: SessionPrefs
) : ViewModel() {

    internal val mutableLanguageList = MutableSharedFlow<Boolean>()
    val languageList: SharedFlow<Boolean> = mutableLanguageList

    internal val mutableLanguageSelected = MutableSharedFlow<ApiFailureException>()
    val languageSelected: SharedFlow<ApiFailureException> = mutableLanguageSelected

    internal val languageState = MutableStateFlow(LanguageResponse())
    val languageStateFlow = languageState.asStateFlow()

    internal val mutableLanguageEvent = MutableSharedFlow<LanguageAndReferalResponse>()
    val languageEvent = mutableLanguageEvent.asSharedFlow()

    internal var mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    var selectedLanguageIndex = 0
    var selectedLanguage: String? = null
    var languageCount = 0

    /**
     * Runs once per instance, so a configuration change that keeps the view model does not load
     * the list again. The load is tied to viewModelScope and stops when the view model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            LanguageListLoader(this@LanguageViewModel).execute()
        }
    }

}
