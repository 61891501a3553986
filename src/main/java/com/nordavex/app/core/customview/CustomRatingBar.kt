package com.nordavex.app.core.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nordavex.app.R
import com.nordavex.app.databinding.CustomRatingBarBinding

class CustomRatingBar(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: CustomRatingBarBinding
    private var rating: Float = 0f

    init {
        // Inflated without attaching so the same view can be added explicitly and then bound.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_rating_bar, this, false)
        addView(view)

        binding = CustomRatingBarBinding.bind(view)

        // Default to a 0 rating if none is set.
        updateStars()
    }

    /**
     * Updates the star icons based on the current rating.
     * Shows filled, half-filled, or empty stars based on the rating value.
     */
    private fun updateStars() {
        val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

        for (i in stars.indices) {
            val starImageView = stars[i]
            val currentStarValue = i + 1

            // Example: rating 2.5 gives stars 1–2 filled, star 3 half (3 <= 3.0) and stars 4–5
            // empty. Rating 2.4 leaves star 3 empty, so a half star needs a fraction of at least
            // 0.5.
            when {
                // Full star if the rating is equal to or greater than the current star.
                currentStarValue <= rating -> {
                    starImageView.setImageResource(R.drawable.ic_star_filled)
                }
                // Half star if the rating reaches at least halfway into the current star.
                currentStarValue <= rating + 0.5f -> {
                    starImageView.setImageResource(R.drawable.ic_star_half_filled)
                }
                // Empty star otherwise.
                else -> {
                    starImageView.setImageResource(R.drawable.ic_star_empty)
                }
            }
        }
    }

    /**
     * Sets the rating for the view and updates the stars.
     * The rating is coerced to be within the range of 0 to 5.
     *
     * @param rating The new rating value.
     */
    fun setRating(rating: Float) {
        // Coerce the rating between 0.0 and 5.0 to avoid invalid values.
        this.rating = rating.coerceIn(0f, 5f)
        // Redraw is needed because the stars do not read the rating on their own.
        updateStars()
    }
}
