/*
 * Routes a view click to one of several unrelated actions chosen by mode, and casts the three
 * untyped constructor slots to the types that branch expects. The branches remove a dashboard item
 * after a confirm dialog, check a PDF password, answer a yes/no popup, switch checkout options to
 * the bullet loan type, open an image picker or the camera for student credit document fragments,
 * and pass banner clicks on to a listener based on adapter flags. Callers must pass first, second
 * and third in the order and with the types the chosen mode casts to. A mismatch throws
 * ClassCastException when the view is clicked, not when the listener is built. The class keeps no
 * state of its own beyond these references.
 */
package app.injection2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import adapter.BannerAdapter
import app.credit.StudentCreditIdFragment
import app.credit.StudentCreditOtherDocumentFragment
import app.credit.StudentMarksheetFragment
import app.credit.StudentCreditCheckMarksheetFragment
import app.databinding.CheckoutOptionsBinding
import app.dialog2.PdfPasswordDialog
import app.dialog2.PopupHelper
import app.landing.CoreProperties
import app.loan.DisburseProductData
import app.payment.type.PaymentMethod
import app.profession.BannerType
import app.utils.setViewsVisibility
import career.discovery.BannerData
import sdk.SdkInstance
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.AFIDashboardFragment
import com.nordavex.app.home.getcash.ui.GetCashFragment
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import androidx.core.content.ContextCompat
import app.listeners.DialogActionListener
import java.io.File

class MultiActionClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val dialog = first as AlertDialog
                // second may be null; a null id skips the removal, but the dialog still closes
                // because dismiss runs first.
                val typeSelected = second as Int?
                val fragment = third as AFIDashboardFragment
                dialog.dismiss()
                typeSelected?.let { pos ->
                    fragment.viewModel.removeItemById(pos)
                }
            }

            1 -> {
                val dialog = first as PdfPasswordDialog
                val editPassword = second as EditText
                val tilPassword = third as TextInputLayout
                // The dialog becomes cancelable on every submit click, whether or not the password
                // passes the empty check below.
                dialog.isCancelable = true
                // A zero-length entry keeps the dialog open and shows the error on the input
                // layout; text made only of spaces is not treated as empty and goes through.
                if (TextUtils.isEmpty(editPassword.text)) {
                    tilPassword.error = "Enter valid password"
                    tilPassword.isErrorEnabled = true
                } else {
                    // With no listener set, the password is neither delivered nor tracked, but the
                    // dialog is still dismissed.
                    dialog.listener?.let {
                        it.onPasswordEntered(editPassword.text.toString())
                        dialog.passwordManager.trackEvent("dialog_pdf_submit_pwd")
                    }
                    dialog.dismiss()
                }
            }

            2 -> {
                val helper = first as PopupHelper
                val listener = second as DialogActionListener
                val dialog = third as Dialog
                when {
                    // answer is compared ignoring case, so "YES" counts as yes; any value other
                    // than yes or no calls neither callback and leaves the dialog open.
                    helper.answer.equals("yes", true) -> {
                        listener.onPositiveClick()
                        dialog.dismiss()
                    }
                    helper.answer.equals("no", true) -> {
                        listener.onNegativeClick()
                        dialog.dismiss()
                    }
                }
            }

            3 -> {
                val binding = first as CheckoutOptionsBinding
                val fragment = second as GetCashFragment
                val data = third as DisburseProductData
                // Selecting no clears the yes button, so the two buttons behave as a toggle pair.
                binding.noButton.apply {
                    this.isSelected = true
                    binding.yesButton.isSelected = false
                    // Report the selected loan type to analytics
                    val context = fragment.requireContext()
                    // Choosing no is reported as the bullet payment method's value under the
                    // loan_type attribute.
                    val loanType = PaymentMethod.BULLET.value
                    val properties = CoreProperties()
                    properties.setAttribute("loan_type", loanType)
                    val sdkInstance: SdkInstance? = AnalyticsHolder.sdkInstance
                    // When the analytics SDK instance has not been set, tracking is skipped
                    // without error, and the UI updates below still run.
                    if (sdkInstance != null) {
                        AnalyticsTracker.getController(sdkInstance)
                            .trackEvent(context, "loan_type_selected", properties)
                    }
                    binding.hintThree.text = ""
                    // Hides both cards and two rows, then clears a hint and a value and resets two
                    // icons to the drop-down drawable, before the banner list is rebuilt.
                    setViewsVisibility(
                        false,
                        binding.firstCard,
                        binding.secondCard,
                        binding.rowThirteen,
                        binding.rowTen
                    )
                    binding.iconThree.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_drop_down_faq_blue
                        )
                    )
                    binding.valueFive.text = ""
                    binding.iconTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_drop_down_faq_blue
                        )
                    )
                    // The banner list is rebuilt from the products of the DisburseProductData
                    // given to this listener when it was built.
                    fragment.populateBannerList(data.products)
                    setViewsVisibility(true, binding.rowEight, binding.rowOne)
                    binding.thirdLayout.visibility = View.GONE
                }
            }

        // Student marksheet related
            4 -> {
                val fragment = first as StudentMarksheetFragment
                val dialog = second as Dialog
                val additemType = third as String
                dialog.dismiss()
                // OPEN_DOCUMENT with an image MIME type and the openable category asks for a
                // picked image, and the flags request persistable read access to the returned URI.
                val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Only the front item type starts the picker, with request code 2, which comes
                // back to the fragment's onActivityResult; other types only close the dialog.
                if (additemType.equals("additemfront", true)) {
                    fragment.startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        2
                    )
                }
            }

            5 -> {
                // Same flow as mode 4, for StudentCreditCheckMarksheetFragment.
                val fragment = first as StudentCreditCheckMarksheetFragment
                val dialog = second as Dialog
                val additemType = third as String
                dialog.dismiss()
                val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (additemType.equals("additemfront", true)) {
                    fragment.startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        2
                    )
                }
            }

            6 -> {
                val fragment = first as StudentCreditOtherDocumentFragment
                val dialog = second as Dialog
                val additemType = third as String
                dialog.dismiss()
                // ACTION_IMAGE_CAPTURE opens a camera app that writes its photo to the URI set as
                // EXTRA_OUTPUT below.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val fileName = fragment.photoFileName
                var mediaStorageDir: File? = null
                // If storage is not mounted, cameraFile becomes null and the camera is not
                // started.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    // getExternalFilesDir gives the app's own pictures directory, and the target
                    // file is photoFileName inside a subfolder there; activity!! throws if the
                    // fragment is detached.
                    mediaStorageDir = File(
                        fragment.activity!!.getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), "MyCustomApp"
                    )
                    // A failed mkdirs is only logged, and the file path is still built and used
                    // for the capture.
                    if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                        Log.d("PhotoFileUri", "failed to create directory")
                    }
                    mediaStorageDir = File(mediaStorageDir.path + File.separator + fileName)
                }
                // cameraFile is stored on the fragment before the null check, so the result
                // handler can find the file the camera writes.
                fragment.cameraFile = mediaStorageDir
                if (mediaStorageDir == null) return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //use FileProvider for API >= N
                    try {
                        if (mediaStorageDir != null) {
                            fragment.selectedUri = FileProvider.getUriForFile(
                                fragment.activity!!,
                                "com.nordavex.app.provider", fragment.cameraFile!!
                            )
                        }
                    } catch (e: Exception) {
                        // If FileProvider rejects the path, the error is only printed, and
                        // selectedUri keeps the value it held before.
                        e.printStackTrace()
                    }
                } else {
                    try {
                        if (mediaStorageDir != null) {
                            fragment.selectedUri = Uri.fromFile(mediaStorageDir)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.selectedUri)
                intent.putExtra("additemtype", additemType)
                // Front items use request code 0 and all other types use 3; when resolveActivity
                // returns null, no app can take the intent and nothing starts.
                if (additemType.equals("additemfront", true)) {
                    if (intent.resolveActivity(fragment.activity!!.packageManager) != null) {
                        fragment.startActivityForResult(
                            intent,
                            0
                        )
                    }
                } else {
                    if (intent.resolveActivity(fragment.activity!!.packageManager) != null) {
                        fragment.startActivityForResult(
                            intent,
                            3
                        )
                    }
                }
            }

            7 -> {
                val fragment = first as StudentCreditIdFragment
                val dialog = second as Dialog
                val additemType = third as String
                dialog.dismiss()
                val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Unlike modes 4 and 5, types other than front also open the picker here, with
                // request code 5, so the result handler can tell front uploads from the others.
                if (additemType.equals("additemfront", true)) {
                    fragment.startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        2
                    )
                } else {
                    fragment.startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        5
                    )
                }
            }

            else -> {
                // The first three banner types reach the listener only when the adapter's matching
                // flag is exactly true, so a null flag counts as off; the other listed types reach
                // it without a check, and an enum that matches none does nothing.
                val bannerdata = first as BannerData
                val adapter = second as BannerAdapter
                val holder = third as BannerAdapter.BannerViewHolder
                if (bannerdata.enum == BannerType.GPT.title) {
                    if (adapter.gptActive == true) {
                        holder.listener.onEvent(bannerdata)
                    }
                } else if (bannerdata.enum == BannerType.CG.title) {
                    if (adapter.cgActive == true) {
                        holder.listener.onEvent(bannerdata)
                    }
                } else if (bannerdata.enum == BannerType.FUNNGRO.title) {
                    if (adapter.funngroActive == true) {
                        holder.listener.onEvent(bannerdata)
                    }
                } else if (bannerdata.enum == BannerType.DORVENO.title) {
                    holder.listener.onEvent(bannerdata)
                } else if (bannerdata.enum == BannerType.PLANGAMY.title) {
                    holder.listener.onEvent(bannerdata)
                } else if (bannerdata.enum == BannerType.VIROHAN.title) {
                    holder.listener.onEvent(bannerdata)
                } else if (bannerdata.enum == BannerType.OBRETEC.title) {
                    holder.listener.onEvent(bannerdata)
                } else if (bannerdata.enum == BannerType.FUNNGRO.title) {
                    holder.listener.onEvent(bannerdata)
                }
            }
        }
    }
}
