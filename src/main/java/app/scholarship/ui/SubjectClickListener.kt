/*
 * Click handler for ScholarshipProcessFragment. Actions 0 and 1 both share the scholarship with
 * the scholarship_subject string, and any other value finishes the host activity.
 */
package app.scholarship.ui

import android.view.View
import com.nordavex.app.R

class SubjectClickListener(
    private val host: ScholarshipProcessFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                host.apply { shareScholarship(getString(R.string.scholarship_subject)) }
            }
            1 -> {
                host.apply { shareScholarship(getString(R.string.scholarship_subject)) }
            }
            else -> {
                host.finishHostActivity()
            }
        }
    }
}
