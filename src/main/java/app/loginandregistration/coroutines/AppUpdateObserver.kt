/*
 * Reacts to an app-update response on the login/sign-up fragment. A maintenance flag navigates to
 * the maintenance screen. Otherwise, an updateRequired of "Y" shows a bottom sheet that opens the
 * store listing from its dismiss callback. In every case, the Firebase messaging token is then
 * sent with device identifiers through the fragment's splash view model. A null data block skips
 * all of this, including the token upload.
 */
package app.loginandregistration.coroutines

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.model3.DeviceTokenCaptureRequestModel
import app.utils.AdvertisingIdProvider
import com.appsflyer.AppsFlyerLib
import app.bottomsheet.AppUpdateBottomSheet
import app.format.NavigationHelper
import app.model3.AppUpdateDataModel
import com.google.firebase.messaging.FirebaseMessaging
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment

suspend fun collectAppUpdateObserver(
    appUpdateDataModel: AppUpdateDataModel,
    fragment: LoginSignUpFragment,
) {
    appUpdateDataModel.data?.apply {
        // Maintenance is checked first, so it takes priority even when updateRequired is also "Y".
        if (deviceMaintainance) {
            val root = fragment.binding.root
            NavigationHelper.navigate(
                root,
                "binding.root",
                root,
                R.id.action_loginSignUpFragment_to_appUnderMaintenanceFragment,
                null
            )
        } else if (updateRequired == "Y") {
            val appUpgradeFragmentBottomSheetDialog =
                AppUpdateBottomSheet()
            val bottomSheetFragmentManager = fragment.parentFragmentManager
            // The store listing is opened only from the onDismiss callback, so it runs when the
            // sheet closes rather than when it appears.
            appUpgradeFragmentBottomSheetDialog.show(
                bottomSheetFragmentManager,
                onDismiss = {
                    val appPackageName = fragment.requireActivity().packageName
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                        // The intent is launched only if some activity resolves it. A null context
                        // also skips the launch without an error.
                        if (fragment.context?.packageManager?.let { intent.resolveActivity(it) } != null) {
                            fragment.startActivity(intent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        // The exception is only printed, so the prompt ends without opening
                        // anything.
                        e.printStackTrace()
                    }

                }
            )
        }
        // Runs whichever branch applied. Only success is handled, so a failed token fetch never
        // sends the device token.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // This listener runs later and calls requireContext, which throws if the fragment is
            // no longer attached when the token arrives. mobileImei is always sent as null.
            fragment.splashScreenViewModel.updateFcmToken(
                DeviceTokenCaptureRequestModel(
                    deviceUid = Settings.Secure.getString(fragment.requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                    googleAdId = AdvertisingIdProvider.getInstance().getAdvertisingId(),
                    mobileDeviceToken = it,
                    appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(fragment.requireContext()),
                    mobileImei = null
                )
            )
        }
    }
}
