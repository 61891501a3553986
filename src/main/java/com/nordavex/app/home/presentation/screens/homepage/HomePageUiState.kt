/*
 * Holds the read-only snapshot of everything the home page draws: the user name, credit limit,
 * banners, explore and spotlight lists, section order, and nested state for several product areas,
 * plus which bottom sheets are flagged as active. The defaults describe a loading screen, with
 * showShimmer true for the page and for the credit limit block, lists empty and optional sections
 * null. Nested data classes group each area's fields, so one section can be swapped with copy
 * while the others stay unchanged. getHighestPriorityBottomSheet combines the activeBottomSheets
 * map with a priority list passed in from outside to pick at most one sheet.
 */
package com.nordavex.app.home.presentation.screens.homepage

import androidx.annotation.Keep
import com.nordavex.app.autopay.presentation.components.OptionalAutoPayBottomSheetUIState
import com.nordavex.app.autopay.presentation.components.OptionalAutoPayLoaderUIState
import com.nordavex.app.home.presentation.enums.AppUpdateEligibility
import com.nordavex.app.home.presentation.helper.BottomSheetConfig
import com.nordavex.app.home.presentation.helper.BottomSheetType
import com.nordavex.app.home.presentation.models.RequestLimitUiState
import com.nordavex.app.home.presentation.screens.homepage.components.ExploreItem
import com.nordavex.app.home.presentation.screens.homepage.components.InHouseBanner
import com.nordavex.app.home.presentation.screens.homepage.components.NudgeState
import com.nordavex.app.home.presentation.screens.homepage.components.ProtectionBanner
import com.nordavex.app.home.presentation.screens.homepage.components.SpotlightItemData
import com.nordavex.app.home.presentation.screens.homepage.components.SubscribedProduct
import com.nordavex.app.subscription.bottomsheet.subscription.SubscriptionBottomSheetData
import com.nordavex.app.subscription.winnerdetails.presentation.WinnerDetailsState

@Keep
data class HomePageUiState(
    val userName: String? = null,
    val creditLimitState: CreditLimitState = CreditLimitState(),
    val disbursalBlock: DisbursalBlock? = null,
    val inHouseBanners: List<InHouseBanner> = emptyList(),
    val protectionBanner: ProtectionBanner? = null,
    val exploreTitle: String = "",
    val exploreData: List<ExploreItem> = emptyList(),
    val referralCode: String = "",
    val spotlightData: List<SpotlightItemData> = emptyList(),
    val sectionOrder: List<SectionOrder> = emptyList(),
    val showShimmer: Boolean = true,
    val nudgeState: NudgeState? = null,
    val dorveNoUiState: DorveNoUiState = DorveNoUiState(),
    val funngroUiState: FunngroUiState = FunngroUiState(),
    val clIncreaseUiState: CLIncreaseUiState = CLIncreaseUiState(),
    val fAUiState: FinancialAcceleratorUiState = FinancialAcceleratorUiState(),
    val error: String? = null,
    val profileRejectionState: ProfileRejectionState = ProfileRejectionState(),
    val subscriptionBottomSheetData: SubscriptionBottomSheetData = SubscriptionBottomSheetData(),
    val activeBottomSheets: Map<BottomSheetType, Boolean> = emptyMap(),
    val creditNavigatorState : CreditBannerUiState = CreditBannerUiState(),
    val winnerDetails: WinnerDetailsState? = null,
    val prepaymentDetails: LoanPrepaymentDetailsState? = null,
    val requestLimitUiState: RequestLimitUiState? = null,
    val subscribedBannerDetails: SubscribedBottomSheetUIState? = SubscribedBottomSheetUIState(),
    val isFABEnable: Boolean = false,
    val showEmailAuth: Boolean = false,
    val appUpdateEligibility : AppUpdateEligibility = AppUpdateEligibility.UNKNOWN,
    val optionalAutoPay: OptionalAutoPay = OptionalAutoPay()
) {

    /**
     * Determines which bottom sheet should be displayed based on priority and availability.
     *
     * @param configs The configuration object containing bottom sheet priorities.
     * @return The BottomSheetType with the highest priority that is currently active, or null if none.
     */
    fun getHighestPriorityBottomSheet(
        configs: BottomSheetConfig
    ): BottomSheetType? {
        // Walks the priorities in order and returns the first type whose map value is exactly
        // true; false and absent keys are both skipped. With priorities [A, B, C] and a map
        // {A=false, C=true}, A fails, B is absent, and C is returned. An empty priority list, or
        // no true entry, gives null.
        return configs
            .bottomSheetPriorities
            .firstOrNull { type ->
                activeBottomSheets[type] == true
            }
    }

    // Amounts are kept as strings and stay null until set. This block has its own showShimmer,
    // separate from the page-level flag, so it can keep loading after the rest of the page is
    // shown.
    @Keep
    data class CreditLimitState(
        val totalCreditLimit: String? = null,
        val availableCreditLimit: String? = null,
        val showShimmer: Boolean = true
    )

    // Every field is nullable and defaults to null. isBlocked therefore has three states, and null
    // is distinct from false, so readers must handle it explicitly.
    @Keep
    data class DisbursalBlock(
        val id: Int?=null,
        val reason: String?=null,
        val reasonDetail: String?=null,
        val popupHeadingText: String?=null,
        val popupBodyText: String?=null,
        val ctaText: String?=null,
        val blockageType: String?=null,
        val ctaRedirectionLink: String?=null,
        val userId: Long?=null,
        val isBlocked : Boolean?=null
    )

    // Only nullable strings with null defaults, so any text or URL may be absent.
    @Keep
    data class DorveNoUiState(
        val termsUrl: String? = null,
        val privacyUrl: String? = null,
        val dorveNoHeading: String? = null,
        val dorveNoUrl: String? = null,
        val jobsTitle: String? = null,
        val jobsSubTitle: String? = null,
        val jobsPartner: String? = null,
        val jobsVersion: String? = null
    )

    @Keep
    data class FunngroUiState(
        val heading: String? = null,
        val errorRedirectionUrl: String? = null,
        val title: String? = null,
        val subTitle: String? = null,
    )

    // isInitial starts as false and updatedCL as null until a value is supplied.
    @Keep
    data class CLIncreaseUiState(
        val isInitial: Boolean = false,
        val updatedCL: String? = null,
        val referenceId: String? = null,
    )

    // subscriptionBanner and subscriptionActionUrl default to empty strings rather than null. An
    // unset value shows up as empty, not as null.
    @Keep
    data class FinancialAcceleratorUiState(
        val showFAUI: Boolean = false,
        val title: String? = null,
        val isSubscribed: Boolean = false,
        val isEnabled: Boolean = false,
        val subscriptionStatus: String? = null,
        val paymentStatus: String? = null,
        val subscriptionBanner: String = "",
        val subscriptionActionUrl: String = "",
        val subscribedProducts: List<SubscribedProduct> = emptyList()
    )

    // Backs the creditNavigatorState field, not a field of the same name.
    @Keep
    data class CreditBannerUiState(
        val actionUrl: String? = null,
        val paymentStatus: String? = null
    )

    // Both parts default to their own no-argument instances, so neither is ever null here.
    @Keep
    data class OptionalAutoPay(
        val bottomSheet: OptionalAutoPayBottomSheetUIState = OptionalAutoPayBottomSheetUIState(),
        val loaderConfig: OptionalAutoPayLoaderUIState = OptionalAutoPayLoaderUIState()
    )
}
