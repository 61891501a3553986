/*
 * Handles a file picked for the PAN image on PanUpdateKycActivity. It hides the add icon, stores
 * the picked path as the activity's PAN file and shows a Glide preview, then refreshes the
 * completion state.
 */
package galdador

import android.net.Uri
import android.view.View
import app.dialog2.FilePickerDialog
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.rekyc.PanUpdateKycActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class PanImageCallback(private val activity: PanUpdateKycActivity) : FilePickerDialog.FileSelector {
    override fun onFileSelected(file: File?, uri: Uri?, type: FilePickerDialog.SelectionType?) {
        activity.binding.ivAddItem.visibility = View.GONE
        // If the Uri has no path, panImageFile keeps its earlier value.
        uri?.path?.let { activity.panImageFile = File(it) }
        activity.apply {
            val imageView = binding.ivPanImage
            val path = uri?.path
            // With a null path the preview is skipped, but the drawable and completion checks
            // below still run.
            if (imageView != null && path != null) {
                Glide.with(this).load(path).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
        }
        activity.binding.ivAddItem.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_edit_right_arrow))
        // This runs after panImageFile is set, so isUploadReady sees the new image.
        if (activity.isUploadReady()) activity.onCompleteCallback() else activity.onIncompleteCallback()
    }
}
