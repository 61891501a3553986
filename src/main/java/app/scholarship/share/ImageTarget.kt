/*
 * Glide target that puts the loaded scholarship document bitmap into iconShareFacebook;
 * onLoadCleared does nothing, so the view keeps the last bitmap.
 */
package app.scholarship.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

class ImageTarget(private val facebookFragment: FacebookUploadFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
    ) {
        facebookFragment.binding.iconShareFacebook.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
