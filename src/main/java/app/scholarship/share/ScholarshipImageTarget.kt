/*
 * A Glide target that puts the loaded bitmap into the fragment's Facebook share icon; clearing
 * does nothing, so the icon keeps its last bitmap.
 */
package app.scholarship.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ScholarshipImageTarget(private val fragment: TwitterShareFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        with(fragment) {
            binding.iconShareFacebook.setImageBitmap(resource)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
