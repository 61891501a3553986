/*
 * Prepares the loading animation by setting it up, loading the configured background image and
 * applying the configured primary animation color when one is present.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.setLoadingAnim
import co.belrabex.hyperkyc.utils.extensions.updateColor
import co.belrabex.hypersnapsdk.HyperSnapSDK
import com.airbnb.lottie.LottieAnimationView

private fun HKMainActivity.initLoadingAnim(lottieLoading: LottieAnimationView) {
    lottieLoading.setLoadingAnim()
    // Safe calls pass null to loadBackground when the SDK config or its UI config is absent.
    loadBackground(HyperSnapSDK.getInstance().hyperSnapSDKConfig?.uiConfig?.backgroundImage)
    HyperSnapSDK.getInstance().hyperSnapSDKConfig.uiConfig?.colors?.animationPrimaryColor?.nullIfBlank()?.let {
        lottieLoading.updateColor(
            it
        )
    }
}
