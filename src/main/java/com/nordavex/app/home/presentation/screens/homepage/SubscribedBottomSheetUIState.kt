/*
 * Bundles banner details and a list of video details for a subscribed bottom sheet.
 */
package com.nordavex.app.home.presentation.screens.homepage

import androidx.annotation.Keep
import com.nordavex.core.network.dto.nlb.SubscribedBottomSheetDetails
import com.nordavex.core.network.dto.nlb.SubscribedVideoDetail

/**
 * Both fields default to empty values rather than null, but they are still nullable.
 */
@Keep
data class SubscribedBottomSheetUIState(
    val subscribedBannerDetails: SubscribedBottomSheetDetails? = SubscribedBottomSheetDetails(),
    val videoDetail: List<SubscribedVideoDetail>? = emptyList()
)
