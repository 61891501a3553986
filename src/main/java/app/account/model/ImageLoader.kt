/*
 * Loads a remote image into an ImageView through Glide, cropped to a circle, with a placeholder
 * drawable shown while the image loads.
 */
package app.account.model

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.nordavex.app.R

class ImageLoader {

    companion object {

        @JvmStatic
        fun loadImage(view: ImageView?, url: String?) {
            // A null view or a null or empty url returns at once without calling Glide, so the
            // view keeps the image it already shows.
            if (url.isNullOrEmpty() || view == null) {
                return
            } else {
                // DiskCacheStrategy.ALL caches both the downloaded data and the transformed result
                // on disk.
                Glide.with(view.context)
                    .load(url)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.user)
                    .into(view)
            }
        }

    }
}
