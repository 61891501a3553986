/*
 * Handles the apply screen's next-step buttons by action code. Code 0 opens the social upload
 * screen, code 1 advances the application according to its current state, and any other code
 * shares the scholarship.
 */
package app.scholarship.ui

import android.content.Intent
import android.view.View
import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.error.model.MessageResponse
import com.nordavex.app.scholarship.ui.activity.ScholarshipSocialUploadActivity

class ScholarshipNextClickListener(private val fragment: ScholarshipApplyFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
               fragment.startActivity(Intent(fragment.attachedContext, ScholarshipSocialUploadActivity::class.java))
            }
            1 -> {
                // State "APP" submits at once. State "INT" first creates the scholarship and
                // submits only after that call succeeds, and any other or missing state does
                // nothing.
                when (fragment.applicationProcess?.scholarshipApplicationData?.currentState) {
                    "APP" -> {
                        fragment.submitApplication()
                    }
                    "INT" -> {
                        fragment.processViewModel?.let { processViewModel ->
                            processViewModel.updateResult.value = Resource(ResultState.LOADING, null, null)
                            val call = StgApiHolder.getStgApi().createScholarship()
                            call.enqueue(
                                ResponseCallback(
                                    36,
                                    processViewModel.repository.callback as ResponseCallback.ResponseListener<MessageResponse>
                                )
                            )
                        }
                        // Earlier observers on updateResult are removed first, so repeated taps
                        // leave a single handler, which calls submitApplication on success.
                        fragment.processViewModel?.updateResult?.removeObservers(fragment.viewLifecycleOwner)
                        fragment.processViewModel?.updateResult?.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver(ScholarshipStateHandler(fragment), 3)
                        )
                    }
                }
            }
            else -> {
                val subject = fragment.getString(R.string.scholarship_subject)
                fragment.shareScholarship(subject)
            }
        }
    }
}
