/*
 * Handles a click in one of two modes fixed at construction: it either sends the fragment's
 * imageUri to Instagram through a share chooser, or downloads the fragment's documentUrl. When
 * Instagram is not installed, it opens the app's Play Store page instead of sharing. In Instagram
 * mode it then updates sessionPrefs and unlocks the fragment's adapter and upload button. All
 * shared state lives on the fragment.
 */
package app.scholarship.share

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.utils.downloadFile
import com.nordavex.app.R

/**
 * shareToInstagram chooses between sharing the fragment's image to Instagram and downloading its
 * documentUrl.
 */
class InstagramShareClickListener(
    private val shareToInstagram: Boolean,
    private val fragment: InstagramShareFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (shareToInstagram) {
            val packageManager = fragment.requireContext().packageManager
            // Instagram counts as installed when its package info can be resolved
            val hasInstApp = try {
                packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // A missing package lands here, so hasInstApp becomes false and the store page is
                // shown.
                false
            }
            if (hasInstApp) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, fragment.imageUri)
                share.setPackage("com.instagram.android")
                // Read access is granted so Instagram can open the URI; if the fragment has no
                // activity, this grant is skipped.
                fragment.activity?.grantUriPermission(
                    "com.instagram.android", fragment.imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                fragment.startActivity(Intent.createChooser(share, "Share on instagram"));
            } else {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")
                    )
                )
            }

            // This runs whether the chooser or the store page was opened.
            fragment.sessionPrefs?.setInstagramStatus(true)

            fragment.adapter.enabled = true
            // A full refresh makes every row redraw with the new enabled flag.
            fragment.adapter.notifyDataSetChanged()

            fragment.binding.uploadFbText.isEnabled = true
            fragment.binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
        } else {
            // The download result returns to the fragment through fileDownloaded.
            downloadFile(
                fragment.documentUrl.orEmpty(),
                fragment.context,
                fragment::fileDownloaded
            )
        }
    }
}
