package com.nordavex.app.norravia.ui.loanlisting

import android.text.Editable
import android.text.TextWatcher
import app.databinding.RatingFormBinding
import com.nordavex.app.R

/**
 * Comment watcher of the rating sheet: below five stars Submit needs a non-blank comment, so each
 * edit enables or disables it (five stars hides the comment and keeps Submit enabled).
 */
class FeedbackTextWatcher(
    private val ratingPopBinding: RatingFormBinding,
    private val activity: LoanListingActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (ratingPopBinding.ratingBar.rating == 5F) return
        if (s.toString().trim().isNotEmpty()) {
            ratingPopBinding.submitButton.isEnabled = true
            ratingPopBinding.submitButton.setBackgroundResource(R.color.bullet_color)
        } else {
            ratingPopBinding.submitButton.isEnabled = false
            ratingPopBinding.submitButton.setBackgroundResource(R.color.grey)
        }
    }
}
