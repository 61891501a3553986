/*
 * Marks the share material as downloaded when the share text is tapped. It persists the flag,
 * enables the upload button and the adapter items, matching the downloaded state set up in
 * onActivityCreated, then shows a long toast.
 */
package app.scholarship.share

import android.widget.Toast
import com.nordavex.app.R

class FileDownloadedReference(private val facebookFragment: FacebookUploadFragment) : () -> Unit {
    override fun invoke() {
        // Persisting the flag lets a later creation of the fragment start with upload enabled.
        facebookFragment.downloadStatusManager?.downloadStatus = true
        facebookFragment.binding.uploadFbText.isEnabled = true
        facebookFragment.binding.shareFbText.text = facebookFragment.getString(R.string.social_downloaded)
        facebookFragment.binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
        facebookFragment.adapter.enableItems()
        Toast.makeText(facebookFragment.context, facebookFragment.getString(R.string.download_text_pictures), Toast.LENGTH_LONG).show()
    }
}
