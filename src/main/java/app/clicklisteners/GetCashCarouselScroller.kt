package app.clicklisteners

import com.nordavex.app.home.getcash.ui.GetCashFragment

/**
 * Auto-scroll of the Get Cash banner carousel: moves the pager to the next banner (back to the
 * first after the last) and posts itself again after 5 s on the fragment's delayHandler, which the
 * fragment clears when its view goes.
 */
class GetCashCarouselScroller(private val fragment: GetCashFragment) : Runnable {
    override fun run() {
        val pager = fragment.binding.topPager
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
        fragment.delayHandler?.postDelayed(this, 5000L)
    }
}
