/*
 * Auto-advances the promo banner carousel on a fixed interval for as long as the calling coroutine
 * keeps collecting. The adapter is read lazily on each tick, so its current item count decides
 * where to scroll.
 */
package app.clicklisteners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import career.discovery.GetCashPromoBannersData
import com.nordavex.app.home.getcash.ui.GetCashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import offers.list.MobyOfferAdapter

internal class PromoCarouselCoroutine(
    private val data: GetCashPromoBannersData,
    private val fragment: GetCashFragment,
    private val promoBannerAdapter: Lazy<MobyOfferAdapter>
) {

    suspend fun invoke(scope: CoroutineScope) {

        // Emits one tick per carousel interval; each tick moves the pager one page on, wrapping to the first
        val timer = (0..Int.MAX_VALUE)
            .asSequence()
            .asFlow()
            .onEach { delay(data.carousalTimeInSeconds!!.times(1000).toLong()) }

        timer.collect {
            // The pager's first child is cast to RecyclerView so that its layout manager can
            // report which pages are fully visible.
            val vp = fragment.binding.bottomPager.getChildAt(0) as RecyclerView
            val layoutManager: LinearLayoutManager? =
                vp.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                // With 3 items, a last fully visible position of 0 scrolls to 1. If no item is
                // fully visible, the position is -1, which is also below 2, so the pager scrolls
                // to 0.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < (promoBannerAdapter.value.itemCount.minus(1))) {
                    vp.smoothScrollToPosition(
                        layoutManager.findLastCompletelyVisibleItemPosition().plus(1)
                    )
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == (promoBannerAdapter.value.itemCount.minus(
                        1
                    ))
                ) {
                    // The last item was fully visible, so the carousel wraps back to the first
                    // page.
                    vp.smoothScrollToPosition(0)
                }
            }
        }

    }
}
