/*
 * Toggles one collapsible section of the checkout options and swaps its arrow icon to match. Mode
 * 0 drives rowFifteen with iconSix; any other mode drives secondCard with iconTwo. Each click
 * reads the current visibility and flips it, so the icon stays in step only while nothing else
 * changes these views' visibility.
 */
package app.clicklisteners

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.CheckoutOptionsBinding
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment

class ToggleSectionClickListener(
    private val binding: CheckoutOptionsBinding,
    private val fragment: GetCashFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 selects the rowFifteen section; every other mode value toggles secondCard.
        when (mode) {
            0 -> {
                // Only VISIBLE counts as open; an INVISIBLE row is treated as closed and made
                // visible on click.
                if (binding.rowFifteen.visibility == View.VISIBLE) {
                    binding.rowFifteen.visibility = View.GONE
                    binding.iconSix.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.down_arrow_hide
                        )
                    )
                } else {
                    // The row is shown first and then the up arrow is set, so the icon points up
                    // while the section is expanded.
                    binding.rowFifteen.visibility = View.VISIBLE

                    binding.iconSix.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.up_arrow_show
                        )
                    )
                }
            }
            else -> {
                // As with rowFifteen, GONE and INVISIBLE both count as closed, so the click
                // expands the card.
                if (binding.secondCard.visibility == View.VISIBLE) {
                    binding.secondCard.visibility = View.GONE
                    binding.iconTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_drop_down_faq_blue
                        )
                    )
                } else {
                    // When the card is expanded its icon becomes the gray up arrow, while the
                    // collapsed state uses the blue drop-down icon.
                    binding.secondCard.visibility = View.VISIBLE
                    binding.iconTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_arrow_up_gray
                        )
                    )
                }
            }
        }
    }
}
