/*
 * Receives the result of the file picker opened by StudentIdFragment.showImagePicker and records
 * it as the front or back ID image. A pick is only used when the Uri and its path are non-null.
 * The path becomes a File on the fragment, which the upload check in StudentIdFragment then treats
 * as present for that side. Each accepted pick also previews the image, swaps the add icon for an
 * edit icon, clears the side's icons and sends an upload analytics event.
 */
package app.student.form

import analytics.CommonUtils
import android.net.Uri
import android.view.View
import app.dialog2.FilePickerDialog
import app.util.AppUtils
import com.nordavex.app.R
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import androidx.core.content.ContextCompat
import java.io.File
import session.SessionPrefs

/**
 * isFront is fixed for each picker, so one listener only ever fills one side.
 */
class StudentIdUploadListener(val fragment: StudentIdFragment, val isFront: Boolean) : FilePickerDialog.FileSelectionListener {
    /**
     * The file argument and selectionType are not read; only uri.path is used.
     */
    override fun onFileSelected(
        file: File?,
        uri: Uri?,
        selectionType: FilePickerDialog.SelectionType
    ) {
        // With a null Uri or path nothing changes, and any earlier file for that side is kept.
        if (uri != null && uri.path != null) {
            // Stays Invalid unless the profession type is "1", or "2" with cash mode "0" or "1".
            // For example, "2" with cash mode "1" gives Salaried_Cash.
            var professionLabel = "Invalid"
            if (isFront) {
                fragment.frontFile = File(uri.path)
                fragment.loadImage(fragment.frontItemIcon!!, uri.path!!)
                val addFrontIcon = fragment.addFrontIcon!!
                addFrontIcon.setImageDrawable(ContextCompat.getDrawable(addFrontIcon.context, R.drawable.ic_edit))
                fragment.frontIcon!!.visibility = View.INVISIBLE
                // Hiding the error icon here means it only reappears if a later upload broadcast
                // still finds this side missing.
                fragment.frontErrorIcon!!.visibility = View.INVISIBLE
                val context = fragment.attachedContext
                val professionTypeId = fragment.professionTypeId
                val properties = AppUtils.newDefaultInstance(context, "context", professionTypeId, "professionType")
                properties.setAttribute("Upload Status", true)
                val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                if (professionTypeId == "1") {
                    professionLabel = "Student"
                } else if (professionTypeId == "2" && cashMode == "0") {
                    professionLabel = "Salaried"
                } else if (professionTypeId == "2" && cashMode == "1") {
                    professionLabel = "Salaried_Cash"
                }
                CommonUtils.addEventParams(
                    properties, "Profession Type", professionLabel, context, "context",
                    "student_id_front_uploaded", "eventName", properties, "properties"
                )
                // The event is sent only when an analytics SDK instance exists.
                AnalyticsHolder.sdkInstance?.let { sdk ->
                    AnalyticsTracker.getController(sdk).trackEvent(context, "student_id_front_uploaded", properties)
                }
            } else {
                // The back branch mirrors the front one, writing backFile, updating the back views
                // and sending student_id_back_uploaded.
                fragment.backFile = File(uri.path)
                fragment.loadImage(fragment.backItemIcon!!, uri.path!!)
                val addBackIcon = fragment.addBackIcon!!
                addBackIcon.setImageDrawable(ContextCompat.getDrawable(addBackIcon.context, R.drawable.ic_edit))
                fragment.backIcon!!.visibility = View.INVISIBLE
                fragment.backErrorIcon!!.visibility = View.INVISIBLE
                val context = fragment.attachedContext
                val professionTypeId = fragment.professionTypeId
                val properties = AppUtils.newDefaultInstance(context, "context", professionTypeId, "professionType")
                properties.setAttribute("Upload Status", true)
                val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                if (professionTypeId == "1") {
                    professionLabel = "Student"
                } else if (professionTypeId == "2" && cashMode == "0") {
                    professionLabel = "Salaried"
                } else if (professionTypeId == "2" && cashMode == "1") {
                    professionLabel = "Salaried_Cash"
                }
                CommonUtils.addEventParams(
                    properties, "Profession Type", professionLabel, context, "context",
                    "student_id_back_uploaded", "eventName", properties, "properties"
                )
                AnalyticsHolder.sdkInstance?.let { sdk ->
                    AnalyticsTracker.getController(sdk).trackEvent(context, "student_id_back_uploaded", properties)
                }
            }
        }
    }
}
