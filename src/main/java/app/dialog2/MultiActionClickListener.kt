/*
 * Routes one click to one of several actions chosen by mode, casting first, second and third to
 * the types that action needs. A mismatched mode and objects fail with a ClassCastException when
 * clicked. The actions clear a pending popup, replay a FAQ or feedback row's click, switch the
 * loan type to EMI, forward a contact click, confirm a date of birth and move on to the next KYC
 * step, or start a camera capture or image picker for a document. Each dialog-based action
 * dismisses its own dialog.
 */
package app.dialog2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.adapter.ContactDetailAdapter
import app.analytics2.logDobProvided
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import listeners.OptionCallback
import app.contact.Contact
import app.credit.StudentCreditOtherDocumentFragment
import app.credit.StudentIdCardFragment
import app.databinding.AbstractFeedbackOptionBinding
import app.databinding.CheckoutOptionsBinding
import androidx.databinding.DataBindingUtil
import app.faq.category.CategoryAdapter
import feedback.NegativeFeedbackAdapter
import app.format.NavigationHelper
import app.landing.CoreProperties
import app.loan.DisburseProductData
import app.payment.type.PaymentMethod
import app.student.listeners.KycDashboardFallbackCallback
import app.util.AppUtils as StringConcat
import app.analytics2.CommonUtils as EditTextUtils
import app.util2.ToStringAppender
import app.utils.setViewsVisibility
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import com.nordavex.app.help.newfaq.feedback.No
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.activity.PanInfoActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import java.io.File
import java.util.HashMap
import java.util.Objects
import java.util.TimeZone
import session.SessionPrefs

/**
 * Click listener shared by several screens: [mode] picks the action, [first], [second]
 * and [third] carry the objects that action works on.
 */
class MultiActionClickListener(
    val first: Any?, val second: Any?, val third: Any?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val sessionPrefs = first as SessionPrefs
                val dialog = second as Dialog
                val callback = third as OptionCallback
                // Clears the stored popup marker before closing, so the callback runs with the
                // popup already recorded as handled.
                sessionPrefs.setopenPopup("")
                dialog.dismiss()
                callback.onSelected()
            }
            1 -> {
                val adapter = first as CategoryAdapter
                val holder = second as CategoryAdapter.CategoryViewHolder
                val item = third as DashboardContent
                // Runs the row's own click handler, which bind set up for this item.
                holder.itemView.callOnClick()
            }
            2 -> {
                val adapter = first as NegativeFeedbackAdapter
                val holder = second as NegativeFeedbackAdapter.FeedbackViewHolder
                val feedbackNo = third as No
                // Runs the option button's own click handler, which bind set up for this option.
                DataBindingUtil.getBinding<AbstractFeedbackOptionBinding>(holder.itemView)?.optionButton?.callOnClick()
            }
            3 -> {
                // EMI picked as loan type: track it and reset the amount and tenure selection
                val binding = first as CheckoutOptionsBinding
                val fragment = second as GetCashFragment
                val productData = third as DisburseProductData
                // Marks Yes and unmarks No, so the pair behaves as a two-way toggle with EMI on.
                binding.yesButton.isSelected = true
                binding.noButton.isSelected = false
                val context = fragment.requireContext()
                val paymentType = PaymentMethod.EMI.value
                val userProperty = CoreProperties()
                userProperty.setAttribute("loan_type", paymentType)
                // The event is sent only when an analytics SDK instance exists, and the UI reset
                // below runs either way.
                AnalyticsHolder.sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(context, "loan_type_selected", userProperty) }
                // Clears the earlier amount and tenure values and restores both drop-down icons,
                // so choices made under another loan type do not carry over into EMI.
                binding.hintThree.setText("")
                setViewsVisibility(false, binding.firstCard, binding.secondCard, binding.rowThirteen, binding.rowTen)
                binding.iconThree.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_drop_down_faq_blue))
                binding.valueFive.setText("")
                binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_drop_down_faq_blue))
                // The banner list is rebuilt from the EMI products only, before the EMI rows are
                // shown and the third layout is hidden.
                fragment.populateBannerList(productData.emiProducts)
                setViewsVisibility(true, binding.rowEight, binding.rowOne)
                binding.thirdLayout.visibility = View.GONE
            }
            4 -> {
                (first as ContactDetailAdapter.ContactClickListener).onContactClick(
                    second as Contact,
                    (third as ContactDetailAdapter.ContactViewHolder).adapterPosition
                )
            }
            5 -> {
                // Date of birth confirmed: save it, report it and open the next pending KYC step
                val studentKycDashboard = first as StudentKycDashboard
                val dialog = second as Dialog
                val layout = third as LinearLayout
                // An empty field takes the else branch, which shows the header text and a red
                // border and keeps the dialog open. Any non-empty entry ends with the dialog
                // dismissed.
                if (EditTextUtils.getTextLength(studentKycDashboard.dobEditText) > 0) {
                    if (studentKycDashboard.dobEditText.text == null) {
                        studentKycDashboard.headerText.visibility = View.GONE
                        if (studentKycDashboard.userSession.loginData.fkProfessionTypeId != null) {
                            logDobProvided(
                                studentKycDashboard.userSession.loginData.fkProfessionTypeId!!,
                                "Failure"
                            )
                        }
                        dialog.dismiss()
                    } else {
                        // The date is stored in the session before the request is built. The
                        // request body carries only user_id and pass_key, and the date itself is
                        // not sent.
                        studentKycDashboard.userSession.setDob(studentKycDashboard.dobEditText.text.toString())
                        val header = HashMap<String, String?>()
                        val passKey = studentKycDashboard.userSession.loginData.passkey
                        header["user_id"] =
                            studentKycDashboard.userSession.loginData.userId
                        header["pass_key"] = passKey
                        val jsonObject = JsonRequestBuilder()
                            .build(header)
                        // The endpoint is BASE_URL followed by 'profile/is_howtocheck_update'.
                        // KycDashboardFallbackCallback receives the response for the dashboard.
                        val url: String = StringConcat.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/is_howtocheck_update")
                        val callback = KycDashboardFallbackCallback(studentKycDashboard)
                        TimeZone.getDefault().id
                        ApiRequest(
                            studentKycDashboard,
                            url,
                            callback,
                            header,
                            true,
                            jsonObject
                        )
                        // Logs a success only when a profession type is known, so users without
                        // one send no DOB event here.
                        if (studentKycDashboard.userSession.loginData.fkProfessionTypeId != null) {
                            logDobProvided(
                                studentKycDashboard.userSession.loginData.fkProfessionTypeId!!,
                                "Success"
                            )
                        }
                        val occupation =
                            studentKycDashboard.userSession.loginData.fkProfessionTypeId
                        if (occupation != null) {
                            val dob = studentKycDashboard.dobEditText.text.toString()
                            val userProperty = CoreProperties()
                            userProperty.setAttribute("DOB", dob)
                            val sessionPrefs =
                                SessionPrefs.getInstance(studentKycDashboard)
                            val cashMode = sessionPrefs.loginData.isCashMode
                            // Maps the profession for analytics: '1' becomes Student, and '2'
                            // becomes Salaried with cash mode '0' or Salaried_Cash with cash mode
                            // '1'. For example, occupation '2' with cash mode '1' gives
                            // Salaried_Cash, while any other pairing gives Invalid.
                            userProperty.setAttribute(
                                "Profession Type",
                                if (occupation == "1") "Student" else if (occupation == "2"
                                            && cashMode == "0"
                                ) "Salaried" else if (occupation == "2" && cashMode == "1") "Salaried_Cash" else "Invalid"
                            )
                            AnalyticsHolder.sdkInstance?.let {
                                AnalyticsTracker.getController(it).trackEvent(
                                    studentKycDashboard,
                                    "dob_selected",
                                    userProperty
                                )
                            }
                        }
                        if (studentKycDashboard.parseProfileDetails != null) {
                            // This kyc check stands apart from the chain below, which opens at
                            // most one of the PAN, selfie, personal info and student info screens.
                            // Its tests are tried in that order.
                            if (ToStringAppender.getNextStep(studentKycDashboard.parseProfileDetails!!) != null
                                && NavigationHelper.isNextStep(
                                    studentKycDashboard.parseProfileDetails!!,
                                    "kyc",
                                )
                            )
                                studentKycDashboard.openKycActivity()
                            if (ToStringAppender.getNextStep(studentKycDashboard.parseProfileDetails!!) != null
                                && NavigationHelper.isNextStep(
                                    studentKycDashboard.parseProfileDetails!!,
                                    "pan",
                                )
                            ) {
                                val intentPa =
                                    Intent(studentKycDashboard, PanInfoActivity::class.java)
                                // Each next-step screen receives the same two extras, the personal
                                // info data and the parsed profile details, under the keys its
                                // activity reads.
                                intentPa.putExtra(
                                    "personalInfoApiData",
                                    studentKycDashboard.personalInfoData
                                )
                                intentPa.putExtra(
                                    "parseProfileDetailsData",
                                    studentKycDashboard.parseProfileDetails
                                )
                                studentKycDashboard.startActivity(intentPa)
                            } else if (ToStringAppender.getNextStep(studentKycDashboard.parseProfileDetails!!) != null
                                && NavigationHelper.isNextStep(
                                    studentKycDashboard.parseProfileDetails!!,
                                    "selfi",
                                )
                            ) {
                                val takeASelfyIntent =
                                    Intent(studentKycDashboard, TakeASelfyActivity::class.java)
                                takeASelfyIntent.putExtra(
                                    "personalInfoApiData",
                                    studentKycDashboard.personalInfoData
                                )
                                takeASelfyIntent.putExtra(
                                    "parseProfileDetailsData",
                                    studentKycDashboard.parseProfileDetails
                                )
                                studentKycDashboard.startActivity(takeASelfyIntent)
                            } else if (ToStringAppender.getNextStep(studentKycDashboard.parseProfileDetails!!) != null
                                && NavigationHelper.isNextStep(
                                    studentKycDashboard.parseProfileDetails!!,
                                    "per_info",
                                )
                            ) {
                                val personalInfoMainActivityIntent = Intent(
                                    studentKycDashboard,
                                    PersonalInfoMainActivity::class.java
                                )
                                personalInfoMainActivityIntent.putExtra(
                                    "personalInfoApiData",
                                    studentKycDashboard.personalInfoData
                                )
                                personalInfoMainActivityIntent.putExtra(
                                    "parseProfileDetailsData",
                                    studentKycDashboard.parseProfileDetails
                                )
                                studentKycDashboard.startActivity(personalInfoMainActivityIntent)
                            } else if (ToStringAppender.getNextStep(studentKycDashboard.parseProfileDetails!!) != null
                                && NavigationHelper.isNextStep(
                                    studentKycDashboard.parseProfileDetails!!,
                                    "stud_info",
                                )
                            ) {
                                val studentsInfoActivityIntent = Intent(
                                    studentKycDashboard,
                                    StudentsInfoActivity::class.java
                                )
                                studentsInfoActivityIntent.putExtra(
                                    "personalInfoApiData",
                                    studentKycDashboard.personalInfoData
                                )
                                studentsInfoActivityIntent.putExtra(
                                    "parseProfileDetailsData",
                                    studentKycDashboard.parseProfileDetails
                                )
                                studentKycDashboard.startActivity(studentsInfoActivityIntent)
                            }
                        }
                    }
                    dialog.dismiss()
                } else {
                    studentKycDashboard.headerText.visibility = View.VISIBLE
                    layout.setBackgroundResource(R.drawable.edittext_border_red)
                }
            }
            6 -> {
                val studentIdCardFragment = first as StudentIdCardFragment
                val dialog = second as Dialog
                val addItemType = third as String
                Objects.requireNonNull(studentIdCardFragment)
                dialog.dismiss()
                // Camera intent that saves the photo into photoFile
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoFileName = studentIdCardFragment.Photo_file_name
                // photoFile is reset first, so a file from an earlier capture is never reused. A
                // new one is built only while external storage is mounted.
                studentIdCardFragment.photoFile = null
                val state = Environment.getExternalStorageState()
                if (Environment.MEDIA_MOUNTED == state) {
                    val picturesDirectory =
                        studentIdCardFragment.activity!!
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val storageDirectory = File(picturesDirectory, "MyCustomApp")
                    // A failed mkdirs is only logged. The file path is still set, so the camera
                    // may later fail to write into the missing folder.
                    if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
                        Log.d(
                            "PhotoFileUri",
                            "failed to create directory"
                        )
                    }
                    // Create the file target for the image
                    studentIdCardFragment.photoFile =
                        File(StringConcat.appendTwoStrings(StringBuilder().append(storageDirectory.path), File.separator, photoFileName))
                }
                // Without a file the camera would write to the earlier capture's photoUri
                if (studentIdCardFragment.photoFile == null) return
                // From API 24 (N) the file is shared through the FileProvider authority as a
                // content URI, and older versions use a plain file URI. If either call throws, the
                // exception is printed and photoUri keeps whatever value it had.
                if (Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.N
                ) {
                    // wrap File object into a content provider
                    if (studentIdCardFragment.photoFile != null) {
                        try {
                            studentIdCardFragment.photoUri = FileProvider.getUriForFile(
                                studentIdCardFragment.activity!!,
                                "com.nordavex.app.provider",
                                studentIdCardFragment.photoFile!!
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    if (studentIdCardFragment.photoFile != null) {
                        try {
                            studentIdCardFragment.photoUri =
                                Uri.fromFile(studentIdCardFragment.photoFile)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // EXTRA_OUTPUT tells the camera app to write the full image to photoUri, so
                // onActivityResult must read the file rather than the returned data.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, studentIdCardFragment.photoUri)
                cameraIntent.putExtra(
                    "additemtype",
                    addItemType
                )
                // Start the image capture intent to take photo
                if (addItemType.equals(
                        "additemfront",
                        ignoreCase = true
                    )
                ) {
                    if (cameraIntent.resolveActivity(
                            studentIdCardFragment.activity!!.packageManager
                        ) != null
                    ) {
                        studentIdCardFragment.startActivityForResult(cameraIntent, 0)
                    }
                } else {
                    if (cameraIntent.resolveActivity(studentIdCardFragment.activity!!.packageManager) != null) {
                        studentIdCardFragment.startActivityForResult(cameraIntent, 3)
                    }
                }
            }
            else -> {
                // Pick an image from the documents provider
                val studentIdCardFragment = first as StudentCreditOtherDocumentFragment
                val dialog = second as Dialog
                val addItemType = third as String
                Objects.requireNonNull(studentIdCardFragment)
                dialog.dismiss()
                // The same image picker as the camera action, but on the other-document fragment.
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers streamable images, and the
                // persistable grant lets access be kept later.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "image/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // 'additemfront' in any letter case starts the picker with request code 2, and
                // every other value with 5. These codes differ from the camera action's 0 and 3,
                // so picked and captured images come back under distinct codes.
                if (addItemType.equals(
                        "additemfront",
                        ignoreCase = true
                    )
                ) {
                    studentIdCardFragment.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select Picture"
                        ), 2
                    )
                } else {
                    studentIdCardFragment.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select Picture"
                        ), 5
                    )
                }
            }
        }
    }
}
