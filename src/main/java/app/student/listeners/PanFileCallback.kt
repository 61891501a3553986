/*
 * Handles a file picked for the PAN card. It stores the picked path on the activity, previews the
 * image in the third icon with Glide, and swaps the first icon's drawable to an edit arrow. It
 * then reports success or failure depending on whether the activity judges the PAN step complete.
 */
package app.student.listeners

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.dialog2.FilePickerDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nordavex.app.R
import com.nordavex.app.student.activity.PanInfoActivity
import java.io.File

class PanFileCallback(private val activity: PanInfoActivity) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, type: FilePickerDialog.SelectionType?) {
        // iconFirst is hidden here and only gets a new drawable below; this method never shows it
        // again.
        activity.binding.iconFirst.visibility = View.GONE
        // A null uri or path leaves panImageFile as it was from any earlier pick.
        uri?.path?.let { activity.panImageFile = File(it) }
        val ivPanImage: AppCompatImageView? = activity.binding.iconThird
        val path = uri?.path
        if (ivPanImage != null && path != null) {
            Glide.with(activity)
                .load(path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPanImage)
        }
        activity.binding.iconFirst.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_edit_right_arrow
            )
        )
        // The completeness check runs after panImageFile is updated, so it sees the new file.
        if (activity.isPanComplete()) activity.onSuccessCallback()
        else activity.onFailureCallback()
    }
}
