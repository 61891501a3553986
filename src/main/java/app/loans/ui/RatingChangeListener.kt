/*
 * Updates the rating bottom sheet as the star rating changes. It shows the message, comment box
 * and subtitle, and enables submit only when the comment has non-blank text. It then stores the
 * rating in the activity's label and sets a message for the star count. Five stars hide the
 * comment box and turn submit into an enabled rate button, while zero stars are raised to one.
 */
package app.loans.ui

import android.view.View
import android.widget.RatingBar
import app.databinding.RatingFormBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity

class RatingChangeListener(private val ratingPopBinding: RatingFormBinding, private val activity: LoanListingActivity) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        ratingPopBinding.errorText.visibility = View.VISIBLE
        ratingPopBinding.commentInput.visibility = View.VISIBLE
        ratingPopBinding.submitButton.text = activity.getString(R.string.submit)
        ratingPopBinding.subtitleText.visibility = View.VISIBLE
        if (ratingPopBinding.commentInput.text.toString().trim().isNotEmpty()) {
            ratingPopBinding.submitButton.isEnabled = true
            ratingPopBinding.submitButton.setBackgroundResource(R.color.bullet_color)
        } else {
            ratingPopBinding.submitButton.isEnabled = false
            ratingPopBinding.submitButton.setBackgroundResource(R.color.grey)

        }
        // The label holds the float as text, so 3 stars gives "3.0". The checks below compare
        // these strings, so a value such as "2.5" matches none and keeps the previous message.
        activity.label = rating.toString()
        if (rating.toString() == "5.0") {
            ratingPopBinding.errorText.visibility = View.VISIBLE
            ratingPopBinding.commentInput.visibility = View.GONE
            ratingPopBinding.submitButton.setBackgroundResource(R.color.bullet_color)
            ratingPopBinding.errorText.text = activity.getString(R.string.rate5)
            ratingPopBinding.submitButton.text = activity.getString(R.string.rate_now)
            ratingPopBinding.submitButton.isEnabled = true
            ratingPopBinding.subtitleText.visibility = View.GONE
        } else if (rating.toString() == "0.0")
            // Assigning 1 calls this listener again, which then takes the one-star branch.
            ratingBar!!.rating = 1F
        else if (rating.toString() == "1.0") {
            ratingPopBinding.errorText.text = activity.getString(R.string.rate1)
        } else if (rating.toString() == "2.0") {
            ratingPopBinding.errorText.text = activity.getString(R.string.rate2)
        } else if (rating.toString() == "3.0") {
            ratingPopBinding.errorText.text = activity.getString(R.string.rate3)
        } else if (rating.toString() == "4.0") {
            ratingPopBinding.errorText.text = activity.getString(R.string.rate4)
        }
    }
}
