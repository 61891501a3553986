package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.RegistrationAnalytics
import app.model3.LanguageResponse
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

    private val mutableLanguageList = MutableSharedFlow<LanguageResponse?>()
    val languageList: SharedFlow<LanguageResponse?> = mutableLanguageList

    private val mutableLanguageSelected = MutableSharedFlow<Language?>()
    val languageSelected: SharedFlow<Language?> = mutableLanguageSelected

    /**
     * Starts from an empty LanguageResponse, so readers always get a value before loading ends.
     */
    private val languageState = MutableStateFlow(LanguageResponse())
    val languageStateFlow = languageState.asStateFlow()

    /**
     * With no replay, an event emitted before the screen collects is lost.
     */
    private val mutableLanguageEvent = MutableSharedFlow<ApiResult<LanguageResponse>?>()
    val languageEvent = mutableLanguageEvent.asSharedFlow()

    private var mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    /**
     * Index 0 is the default until the user picks a language.
     */
    var selectedLanguageIndex = 0
    var selectedLanguage: String? = null
    var languageCount = 0

    /**
     * Loading begins as soon as the view model is created, on the IO dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadItems()
        }
    }

}
