/*
 * Shows a fetched selfie on the selfie screen. When details are present and imageUrl is non-empty,
 * it saves the URL on the activity, switches the arrow to the edit arrow, and loads the image with
 * Glide behind a default placeholder.
 */
package app.student.listeners

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nordavex.app.R
import kyc.personal.GetSelfieDetails
import com.nordavex.app.student.activity.TakeASelfyActivity

class SelfieImageLoader(private val activity: TakeASelfyActivity) {
    suspend operator fun invoke(details: GetSelfieDetails?) {
        details?.let { selfie ->
            val binding = activity.takeASelfieActivityBinding
            // Null details or a null or empty URL leave the screen and selfieImageUrl unchanged.
            if (!selfie.imageUrl.isNullOrEmpty()) {
                activity.selfieImageUrl = selfie.imageUrl
                binding.ivArrow.setImageDrawable(ContextCompat.getDrawable(activity.mContext, R.drawable.ic_edit_right_arrow))
                Glide.with(binding.ivSelfie.context)
                    .load(selfie.imageUrl)
                    .placeholder(R.drawable.ic_img_profile_fill_selfie_default_image)
                    .into(binding.ivSelfie)
            }
        }
    }
}
