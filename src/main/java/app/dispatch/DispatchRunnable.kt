package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import android.content.Intent
import session.SessionPrefs

// Runs one of several captured calls: [kind] selects the call, and
// [target], [arg] and [extra] are the values captured for it.
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Kind 11 (PopupClickListener) and 12 (ImagePreviewActivity) are the app's calls; any other
     * kind does nothing. Each cast throws ClassCastException if the captured values do not match
     * their kind.
     */
    override fun run() {
        when (kind) {
            11 -> {
                val sessionPrefs = target as SessionPrefs
                val activity = arg as Activity
                val dialog = extra as Dialog
                // The flag is saved before the next screen starts, so that screen can already read
                // it.
                sessionPrefs.setsame_degree("Y")
                activity.startActivity(
                    Intent(
                        activity,
                        StudentsCreditCheckActivitySameCollege::class.java
                    )
                )
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                dialog.dismiss()
                activity.finish()
            }
            12 -> {
                val previewActivity = target as ImagePreviewActivity
                val imageUrl = arg as String?
                val imageView = extra as ImageView

                // Spinner shown while the image loads
                val progressDrawable = androidx.swiperefreshlayout.widget.CircularProgressDrawable(previewActivity.applicationContext)
                progressDrawable.setStrokeWidth(5.0f)
                progressDrawable.setCenterRadius(30f)
                // The spinner is started before the request is built so it can show while the
                // image loads.
                progressDrawable.start()
                // The application context ties this load to the application lifetime, not to the
                // activity.
                val request = Glide.with(previewActivity.applicationContext).load(imageUrl)
                request.listener(ImagePreviewActivity.ImageLoadListener(previewActivity))
                (request.placeholder(progressDrawable) as RequestBuilder<*>).into(imageView)
            }
        }
    }
}
