/*
 * Builds a Compose modifier that places a tab indicator along the bottom under the current tab. It
 * fills the width, pins content to the bottom-start corner, shifts it by an animated left offset
 * and sizes it to the tab's width. invoke must run inside composition because animateDpAsState
 * keeps its state there.
 */
package app.onboarding.selfie

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class TabIndicatorOffsetModifier(private val currentTabPosition: TabPosition) {

    // Animates the indicator to the tab's left edge; the width follows the tab directly.
    @Composable
    fun invoke(p1: Modifier): Modifier {
        val indicatorWidth = currentTabPosition.width
        // The offset animates over 500 ms with no delay, so moving from left 0.dp to 120.dp slides
        // through the values in between instead of jumping.
        val indicatorOffset = animateDpAsState(currentTabPosition.left, tween(500, 0, FastOutSlowInEasing))

        // The offset comes after wrapContentSize, so the shift is measured from the bottom-start
        // corner.
        val modifier = p1.fillMaxWidth(1f).wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset.value)
            .width(indicatorWidth)
        return modifier
    }

}
