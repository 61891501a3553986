/*
 * Handles the two actions on the scholarship share screen, chosen by mode. Zero opens VideoPlay
 * with the social data's video URL as the "path" extra, which is null when socialData or its video
 * is null. Any other mode downloads documentUrl, or an empty string when that is null, and reports
 * back through FileDownloadedReference.
 */
package app.scholarship.share

import android.content.Intent
import android.view.View
import app.utils.downloadFile
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel
import com.nordavex.app.student.utils.VideoPlay

class ScholarshipShareClickListener(
    val fragment: FacebookUploadFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val intent = Intent(fragment.activity, VideoPlay::class.java)
                val socialData: ScholarshipSocialShareModel.Data.SocialShare.SocialData? = fragment.socialData
                intent.putExtra("path", socialData?.video?.videoUrl)
                fragment.startActivity(intent)
            }
            else -> {
                downloadFile(
                    fragment.documentUrl.orEmpty(),
                    fragment.context,
                    FileDownloadedReference(fragment)
                )
            }
        }
    }
}
