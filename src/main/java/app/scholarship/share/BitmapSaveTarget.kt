/*
 * Receives the scholarship document bitmap that Glide loads for InstagramShareFragment. It shows
 * the bitmap in the fragment's preview icon and saves it to the device media store, leaving the
 * resulting content Uri in the fragment's imageUri.
 */
package app.scholarship.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.util.UUID

internal class BitmapSaveTarget(private val fragment: InstagramShareFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.binding.iconShareFacebook.setImageBitmap(resource)
        val bytes = ByteArrayOutputStream()
        resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        // Save the bitmap to the media store and keep its Uri
        val path = MediaStore.Images.Media.insertImage(
            fragment.context?.contentResolver,
            resource,
            UUID.randomUUID().toString() + ".png",
            "drawing"
        )
        // insertImage can return null when the insert fails, and imageUri is then set to null
        // rather than a parsed Uri. Each image gets a random UUID title, so repeated loads do not
        // share a name.
        fragment.imageUri = path?.let { Uri.parse(it) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
