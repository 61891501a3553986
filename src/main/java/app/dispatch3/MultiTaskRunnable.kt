/*
 * Runs a UI task chosen by taskKind, and only kind 5 has a branch. That branch reacts to a message
 * about a document check on a SpecificJobInformationDocumentActivity. It shows a success popup for
 * one exact approval text. It shows a long toast when details is null or lacks document_name.
 * Otherwise it opens DocumentsApprovedActivity with the document name and finishes the current
 * activity.
 */
package app.dispatch3

import android.content.Intent
import android.widget.Toast
import com.nordavex.app.salaried.ui.DocumentsApprovedActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import java.util.Objects
import org.json.JSONObject
import app.dialog2.ErrorPopupHelper
import app.resources.JsonFieldReader

/**
 * Each taskKind reads arg1 to arg4 as different types, so a kind paired with the wrong arguments
 * fails with ClassCastException at the first cast. Kinds without a branch do nothing.
 */
class MultiTaskRunnable(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val taskKind: Int,
) : Runnable {

    override fun run() {
        when (taskKind) {
            5 -> {
                val activity = arg1 as SpecificJobInformationDocumentActivity
                val message = arg2 as String
                val details = arg3 as JSONObject?
                val reader = arg4 as JsonFieldReader
                Objects.requireNonNull(activity)
                // The match ignores case, so "your salary credit check has been approved" also
                // takes the popup path.
                if ("Your Salary Credit Check has been approved".equals(message, ignoreCase = true)) {
                    ErrorPopupHelper().showSuccess(activity, message)
                    return
                }
                if (details == null || !details.has("document_name")) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    return
                }
                val docName = reader.readString(details, "document_name")
                val intent = Intent(activity, DocumentsApprovedActivity::class.java)
                intent.putExtra("name", docName)
                activity.startActivity(intent)
                // Finishing after starting the new screen removes this activity, so Back does not
                // return to it.
                activity.finish()
                return
            }
        }
    }
}
