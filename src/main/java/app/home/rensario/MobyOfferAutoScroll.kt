/*
 * Drives automatic paging of the offer carousel from a coroutine. A flow of indexes is delayed
 * five seconds per element by autoScrollTimer. Each element triggers one scroll step on the
 * RecyclerView that is the first child of the holder's viewPager. It runs until its coroutine is
 * cancelled, and it touches views, so it must run on the main thread.
 */
package app.home.rensario

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

private suspend fun autoScrollTimer(i: Int) {
    delay(5000L)
}

// Every five seconds moves the offers to the next page, wrapping back to the first after the last.
internal suspend fun startOfferAutoScroll(
    holder: RensaRioAdapter.OfferViewHolder,
    adapter: RensaRioAdapter
) {
    (0..Int.MAX_VALUE).asSequence()
        .asFlow()
        .onEach(::autoScrollTimer)
        .collect { _ ->
            val recyclerView = holder.binding.viewPager.getChildAt(0) as RecyclerView

            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

            if (linearLayoutManager != null) {
                // With 3 offers, a first visible position of 0 moves to 1, and 1 moves to 2. At 2
                // the else branch scrolls back to 0.
                if (linearLayoutManager.findFirstVisibleItemPosition() < adapter.offerAdapter.itemCount - 1) {
                    linearLayoutManager.smoothScrollToPosition(
                        recyclerView, null,
                        linearLayoutManager.findFirstVisibleItemPosition() + 1
                    )
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == adapter.offerAdapter.itemCount - 1) {
                    linearLayoutManager.smoothScrollToPosition(recyclerView, null, 0)
                }
            }
        }
}
