/*
 * Builds the discovery banner adapter for the cash screen and routes each banner tap. Every call
 * to invoke creates a fresh adapter wrapping a new BannerListener, and both share the same
 * fragment and career data. The listener compares the banner's enum string against the BannerType
 * titles. When showAll is true, a known type opens the fragment's banner listing. Otherwise the
 * listener starts a dedicated screen or flow, or falls back to the listing. After any branch, one
 * service-banner-click analytics event is sent, but only while the fragment is attached to an
 * activity.
 */
package app.clicklisteners

import adapter.DiscoveryBannerAdapter
import android.content.Intent
import app.analytics2.FirebaseEventLogger
import app.loan.CareerAcceleratorData
import app.profession.BannerType
import app.profession.ProfessionText
import callbacks2.BannerClickListener
import career.discovery.BannerData
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecActivity

internal class CareerAcceleratorProvider(
    private val fragment: GetCashFragment,
    private val careerAcceleratorData: CareerAcceleratorData
) : Function0<DiscoveryBannerAdapter> {

    override fun invoke(): DiscoveryBannerAdapter = DiscoveryBannerAdapter(
        BannerListener(
            fragment,
            careerAcceleratorData
        )
    )

    class BannerListener(
        private val fragment: GetCashFragment,
        private val careerAcceleratorData: CareerAcceleratorData
    ) : BannerClickListener {

        // The when compares strings, so a banner whose enum matches no title, including null,
        // takes the else branch.
        override fun onEvent(bannerData: BannerData) {
            when (bannerData.enum) {
                BannerType.JOBS.title -> {
                    if (bannerData.showAll == true) {
                        fragment.openDiscoverBanners(bannerData.enum, careerAcceleratorData)
                    } else {
                        // This branch fetches data and sends two tracking events, but it does not
                        // open a screen itself.
                        fragment.getCashViewModel.fetchDorveNoData()
                        fragment.activity?.let {
                            FirebaseEventLogger.getInstance(it).trackEvent("DorveNo_Banner")
                        }
                        fragment.getCashViewModel.trackDorveNoBannerClick()
                    }
                }

                BannerType.OBRETEC.title -> {
                    if (bannerData.showAll == true) {
                        fragment.openDiscoverBanners(bannerData.enum, careerAcceleratorData)
                    } else {
                        fragment.activity?.let {
                            FirebaseEventLogger.getInstance(it)
                                .trackEvent("English_Proficiency_banner_Clicked")
                        }
                        // The "redirect" extra set to "test-details" tells the started screen
                        // where to land, in place of its default entry.
                        val intent = Intent(fragment.activity, ObretecActivity::class.java)
                        intent.putExtra("redirect", "test-details")
                        fragment.startActivity(intent)
                    }
                }

                BannerType.GPT.title -> {
                    if (bannerData.showAll == true) {
                        fragment.openDiscoverBanners(bannerData.enum, careerAcceleratorData)
                    } else {
                        // Only the first interview entry is checked. A null or empty list, or a
                        // false or null flag, falls back to the banner listing.
                        if (careerAcceleratorData.gptInterviewDetails?.getOrNull(0)?.isInterviewEnabled == true) {

                            // The get(0) call cannot miss here, because getOrNull(0) has just
                            // returned a non-null entry.
                            careerAcceleratorData.gptInterviewDetails?.get(0)?.let { data ->
                                val intent =
                                    Intent(fragment.activity, InterviewsActivity::class.java)
                                // The attempt count is stored as a string, so it is trimmed and
                                // parsed first. For example, " 3 " becomes the int 3.
                                intent.putExtra(
                                    "interview-attempts",
                                    data.availableAttempts.trim().toInt()
                                )
                                fragment.startActivity(intent)
                            }
                        } else {
                            fragment.openDiscoverBanners(
                                bannerData.enum,
                                careerAcceleratorData
                            )
                        }
                    }
                }

                BannerType.CG.title -> {
                    if (bannerData.showAll == true) {
                        fragment.openDiscoverBanners(bannerData.enum, careerAcceleratorData)
                    } else {
                        if (careerAcceleratorData.careerGuidanceDetails?.getOrNull(0)?.isCareerGuidanceEnabled == true) {
                            val intent =
                                Intent(fragment.activity, InterviewsActivity::class.java)
                            // The same interviews screen is reused, and the boolean "CG" extra
                            // switches it to career guidance.
                            intent.putExtra("CG", true)
                            fragment.startActivity(intent)

                        } else {
                            fragment.openDiscoverBanners(
                                bannerData.enum,
                                careerAcceleratorData
                            )
                        }
                    }
                }

                // This type has no direct screen, so the listing opens whatever showAll says.
                BannerType.EARN_ONLINE.title -> {
                    fragment.openDiscoverBanners(bannerData.enum, careerAcceleratorData)
                }

                else -> {
                    // A partner banner with an action URL is handed to the fragment's partner
                    // handler. Without a URL, it falls back to the listing.
                    if (bannerData.actionUrl != null) {
                        fragment.onPartnerBannerClicked(bannerData)
                    } else {
                        fragment.openDiscoverBanners(bannerData.enum, careerAcceleratorData)
                    }
                }
            }


            // This sits outside the when, so the analytics fire for every banner type, and after
            // the navigation has been started. A missing external ID is sent as an empty string.
            fragment.activity?.let {
                val profession = ProfessionText.getProfessionLabel(
                    fragment.getCashViewModel.sessionManager.loginData.fkProfessionTypeId, it
                )
                fragment.bannerAnalyticsUseCase.trackServiceBannerClicked(
                    profession,
                    "",
                    bannerData.enum.toString(),
                    source = "Home Page",
                    fragment.getCashViewModel.sessionManager.externalIDData ?: ""
                )
            }
        }
    }
}
