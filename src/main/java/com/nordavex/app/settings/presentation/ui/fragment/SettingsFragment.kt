/*
 * Shows the settings screen with a WhatsApp-updates switch, loads the user's app settings and
 * sends analytics. onCreate registers a back callback that finishes the host activity, so back
 * closes the whole screen. onCreateView seeds the switch, attaches click dispatchers, requests
 * settings with the user id and Android ID, and collects view-model flows, hiding the progress bar
 * when settings or an error arrive. binding exists only after onCreateView, so hideLoader depends
 * on that order.
 */
package com.nordavex.app.settings.presentation.ui.fragment

import app.analytics3.ProviderEntry
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.settings.model.GetAppSettingsRequest
import appsettings.SettingsNavigator
import app.scholarship.share.ViewClickDispatcher
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwitchSettingsBinding
import app.settings.fragment.ViewComponentFragment
import handlers.ClickDispatcher as ClickRouter
import javax.inject.Inject
import app.scholarship.ui.ClickDispatcher
import app.logging.collectLatestLifecycleFlow
import analytics2.EmploymentStatusMapper
import analytics.model.ProfessionType
import analytics4.ThirdPartyProvider
import session.SessionPrefs
import app.settings.analytics.AnalyticsHolder
import app.settings.analytics.SettingsWhatsAppToggledEvent
import app.analytics2.FirebaseEventLogger
import app.utils.AdvertisingIdProvider
import app.utils.RemoteConfig

@AndroidEntryPoint
class SettingsFragment: ViewComponentFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, as hideLoader does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwitchSettingsBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var settingsAnalyticsUseCase: AnalyticsHolder

    @Inject
    lateinit var loginSharedPreference: SessionPrefs


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Enabled from creation and registered with this fragment as lifecycle owner, so it
        // handles back only while the fragment is started and is dropped once it is destroyed.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The isFinishing check keeps a second quick press from calling finish again.
                if (activity != null && !activity!!.isFinishing) activity!!.finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SwitchSettingsBinding.inflate(layoutInflater, container, false)

        // The switch's first state comes from the stored session, not from the settings requested
        // below.
        binding.toggleSwitch.isChecked = viewModel.useCase.userSession.isWhatsAppUpdatesAllowed

        activity?.let { FirebaseEventLogger.getInstance(it).trackEvent("Settings_clicked") }

        binding.iconView.setOnClickListener(
            ViewClickDispatcher(this@SettingsFragment, 6)
        )

        binding.actionButton.setOnClickListener(
            ClickDispatcher(
                this@SettingsFragment,
                11
            )
        )

        binding.headerLayout.setOnClickListener(
            ClickRouter(
                this@SettingsFragment,
                16
            )
        )

        // Runs on every view creation, so a recreated view fetches the settings again.
        viewModel.getAppSettings(GetAppSettingsRequest(viewModel.useCase.userSession.loginData.userId, AdvertisingIdProvider.getInstance().androidId))

        collectLatestLifecycleFlow(flow = viewModel.appSettings, collect = { hideLoader() })
        // Loading values are collected but ignored; only the settings and error collectors hide
        // the bar.
        collectLatestLifecycleFlow(flow = viewModel.loading, collect = { })
        collectLatestLifecycleFlow(flow = viewModel.errors, collect = { hideLoader() })

        return binding.root
    }

    @Inject
    lateinit var navigator: SettingsNavigator

    lateinit var callback: OnBackPressedCallback

    // Reports the WhatsApp opt-in choice as an event and as a CleverTap user property
    fun sendWhatsAppAnalytics(isWhatsAppUpdatesAllowed: Boolean) {

        if (!RemoteConfig.getInstance().isWhatsAppUpdatesCheckboxEnabled) {
            return
        }

        // The !! throws when no external id is stored; it is reached only when the remote flag is
        // on.
        val userId: String = loginSharedPreference.externalUserId!!
        val userProfessionType: ProfessionType = EmploymentStatusMapper.getEmploymentStatus(loginSharedPreference)
        // The event gets the choice as the text True or False, while the provider entry below
        // takes the raw Boolean.
        val isWhatsAppUpdatesEnabled: String = if (isWhatsAppUpdatesAllowed) "True" else "False"

        settingsAnalyticsUseCase.analytics.onEvent(
            SettingsWhatsAppToggledEvent(
                userId, userProfessionType,
                isWhatsAppUpdatesEnabled
            )
        )

        settingsAnalyticsUseCase.analytics.onListLoaded(
            listOf(
                ProviderEntry("MSG-whatsapp", isWhatsAppUpdatesAllowed,
                    listOf(ThirdPartyProvider.CLEVER_TAP)
                ))
        )
    }

    // Hides the loader only while it is on screen
    private fun hideLoader() {
        // takeIf yields null when the bar is not shown, which skips the assignment, so repeated
        // calls do nothing.
        binding.progressBar.takeIf { it.isShown }?.visibility = View.GONE
    }
}
