/*
 * Shows the AndroidX splash screen and inflates the splash layout. When fetchRemoteConfig is
 * called, it asks SplashViewModel for remote config JSON and passes it to the login module through
 * ComposeNavigation. onCreate records a start time on the registration analytics use case and
 * collects the view model's two flows. Navigating starts login in a fresh task and finishes this
 * activity, so the splash is not left on the back stack.
 */
package com.nordavex.app.login.presentation.screens.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.nordavex.app.analytics.regirstration.RegistrationAnalyticsUseCase
import com.nordavex.app.core.compose.navigation.ComposeNavigation
import com.nordavex.app.core.utils.LifecycleFlowUtils
import com.nordavex.app.databinding.ActivitySplashBinding
import com.nordavex.app.shortcuts.manager.remoteShortCutManager.RemoteShortCutManagerImpl
import com.nordavex.app.userprofile.domain.usecase.UserProfileUseCase
import com.nordavex.app.utils.AppUtils
import com.nordavex.preference.application.AppPreferences
import com.nordavex.preference.user.UserPreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var userPreference: UserPreferenceStore

    @Inject
    lateinit var userProfileUseCase: UserProfileUseCase

    @Inject
    lateinit var applicationPreference: AppPreferences

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalyticsUseCase

    @Inject
    lateinit var remoteShortCutManager: RemoteShortCutManagerImpl

    val viewModel: SplashViewModel by viewModels()

    /**
     * Asks the view model for remote config; its callback hands the JSON, which may be null, to
     * navigateToLogin.
     */
    override fun fetchRemoteConfig() {
        viewModel.fetchRemoteConfig { remoteConfigJson ->
            navigateToLogin(remoteConfigJson)
        }
    }

    override fun onCreate(savedInstanceBundle: Bundle?) {
        // installSplashScreen runs before super.onCreate, the order the AndroidX splash screen
        // library expects for switching from the splash theme.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceBundle)
        AppUtils.configureWindow(this)
        // The creation time in epoch milliseconds is stored as startTime on the analytics use
        // case.
        registrationAnalyticsUseCase.startTime = System.currentTimeMillis()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        AppUtils.applyWindowInsets(this, views = listOf(binding.root))
        // Because the condition always returns false, the system splash is removed as soon as the
        // first frame is drawn.
        splashScreen.setKeepOnScreenCondition {
            return@setKeepOnScreenCondition false
        }
        setContentView(binding.root)
        // Both flows are collected through LifecycleFlowUtils, and the handlers take no action on
        // the values they receive.
        LifecycleFlowUtils.collectWhenStarted(this, viewModel.actionFlow) { }
        LifecycleFlowUtils.collectWhenStarted(this, viewModel.stateFlow) { }
    }

    fun navigateToLogin(remoteConfigJson: String?) {
        ComposeNavigation.navigate(
            context = this,
            module = "login_module",
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            remoteConfig = remoteConfigJson
        )
        finish()
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        // Clearing runs after super has written into the bundle, so a recreated activity gets no
        // saved view or fragment state.
        super.onSaveInstanceState(oldInstanceState)
        // Discard everything that was saved
        oldInstanceState.clear()
    }
}
