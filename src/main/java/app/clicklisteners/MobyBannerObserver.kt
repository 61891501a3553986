/*
 * Shows or hides the banner row on the get-cash screen according to the banner result, and logs
 * one analytics event when the banner loads. On success it makes rootLayout visible and uses Glide
 * to load the banner's image path into rightIcon with a placeholder. If the session's login data
 * has a profession type id, it also sends a "moby_loaded" event with the profession label as an
 * attribute. On error the row is hidden, and other states leave it unchanged.
 */
package app.clicklisteners

import android.view.View
import app.analytics2.OnboardingEventTracker
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.landing.CoreProperties
import app.moby.MobyShopGetCashResponse
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.Glide
import com.nordavex.app.home.getcash.ui.GetCashFragment
import session.SessionPrefs

class MobyBannerObserver(private val getCashFragment: GetCashFragment) :
    Lambda<Unit>(1), (Resource<MobyShopGetCashResponse>) -> Unit {

    override fun invoke(resource: Resource<MobyShopGetCashResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                getCashFragment.binding.run {
                    rootLayout.visibility = View.VISIBLE

                    // requireActivity throws if the fragment is no longer attached when the result
                    // arrives.
                    Glide.with(getCashFragment.requireActivity())
                        .load(resource.data?.data?.imagePath)
                        .placeholder(com.nordavex.app.R.drawable.image_placeholder)
                        .into(rightIcon)


                    val fkProfessionTypeId = SessionPrefs.getInstance(getCashFragment.requireActivity()).loginData.fkProfessionTypeId
                    // With no profession type id, no event is sent, but the banner is still shown
                    // and loaded.
                    if(fkProfessionTypeId != null) {
                        val context = getCashFragment.requireActivity()
                        val properties = CoreProperties()
                        properties.setAttribute(
                            "Profession Type",
                            OnboardingEventTracker.getProfessionTypeLabel(
                                fkProfessionTypeId,
                                context
                            )
                        )
                        // If the analytics SDK instance has not been set, the event is skipped
                        // without a message.
                        AnalyticsHolder.sdkInstance
                            ?.let { sdkInstance ->
                                AnalyticsTracker.getController(sdkInstance)
                                    .trackEvent(
                                        context,
                                        "moby_loaded",
                                        properties
                                    )
                            }
                    }

                }
            }
            ResultState.ERROR -> {
                getCashFragment.binding.run {
                    // GONE removes the row from layout, so it takes up no space after an error.
                    rootLayout.visibility = View.GONE
                }
            }
            else -> {
                //do nothing
            }
        }
    }

}
