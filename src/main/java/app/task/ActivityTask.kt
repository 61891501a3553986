package app.task

import android.view.View
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity

/**
 * Main-thread task for a screen; [kind] selects the work on [target] with [value]. Kind 1: the
 * upload bar of SpecificJobInformationDocumentActivity is shown at [value] percent; values above 99
 * leave it at its last value until the upload result hides it. A kind without a branch does
 * nothing.
 */
class ActivityTask(@JvmField val target: Any, @JvmField val value: Int, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as SpecificJobInformationDocumentActivity
                activity.uploadProgress.visibility = View.VISIBLE
                if (value <= 99) {
                    activity.uploadProgress.progress = value
                }
            }
        }
    }
}
