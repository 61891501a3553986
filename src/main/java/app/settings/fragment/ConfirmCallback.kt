package app.settings.fragment

import android.view.View
import app.settings.model.SaveAppSettingsRequest
import app.utils.AdvertisingIdProvider
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment

/**
 * The user confirmed turning WhatsApp updates off on the settings screen: the switch goes off,
 * the local preference follows, and the choice is saved the same way ClickDispatcher (kind 11)
 * saves turning it on, with the single item set to false.
 */
class ConfirmCallback(private val fragment: SettingsFragment) {

    fun onConfirm() {
        fragment.binding.progressBar.visibility = View.VISIBLE
        fragment.binding.toggleSwitch.isChecked = false
        val sessionPrefs = fragment.viewModel.useCase.userSession
        sessionPrefs.setIsWhatsAppUpdatesAllowed(false)
        val items = ArrayList<SaveAppSettingsRequest.Item>()
        items.add(SaveAppSettingsRequest.Item(false))
        val ids = AdvertisingIdProvider.getInstance()
        fragment.viewModel.saveAppSettings(
            SaveAppSettingsRequest(items, 1, "whatsapp", ids.getDeviceId(), ids.getAdvertisingId(), ids.getIpAddress(), sessionPrefs.userId, "Y")
        )
    }
}
