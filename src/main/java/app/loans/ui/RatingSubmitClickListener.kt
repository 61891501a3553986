/*
 * Handles the rating sheet's submit tap. The sheet switches to a thank-you state with the bar
 * locked and the comment box, submit button and subtitle hidden. Five stars also close the sheet
 * and open the store page. When userId is present, the comment and label go to the activity's view
 * model, with ratingId passed as text.
 */
package app.loans.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.RatingFormBinding
import app.loan3.SendRatingRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity

class RatingSubmitClickListener(
    private val ratingPopBinding: RatingFormBinding,
    private val activity: LoanListingActivity,
    private val ratingBottomSheetDialog: BottomSheetDialog,
    private val userId: String?,
    private val ratingId: Int?
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        ratingPopBinding.titleText.text = activity.getString(R.string.thank_you_message)
        ratingPopBinding.descriptionText.text = activity.getString(R.string.thank_you_content)
        ratingPopBinding.commentInput.visibility = View.GONE
        ratingPopBinding.submitButton.visibility = View.GONE
        ratingPopBinding.ratingBar.setIsIndicator(true)
        ratingPopBinding.subtitleText.visibility = View.GONE

        if (ratingPopBinding.ratingBar.rating == 5F) {
            // Clearing first means a five-star request always has an empty comment, and the label
            // becomes "5" instead of the "5.0" that RatingChangeListener stored.
            ratingPopBinding.commentInput.text.clear()
            activity.label = "5"
            ratingBottomSheetDialog.dismiss()
            // If no app can open the link, the error is dropped and the send below still runs.
            try {
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.nordavex.app")
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
            }
        }
        userId?.let {
            var comment = ratingPopBinding.commentInput.text.toString()
            var tab = activity.label
            var model = SendRatingRequest(userId, true, comment, tab)
            activity.viewModel.sendRating(ratingId.toString(), model)
        }
    }
}
