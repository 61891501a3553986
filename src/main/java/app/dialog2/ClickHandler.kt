/*
 * Handles clicks for several unrelated screens through one View.OnClickListener that picks its
 * behaviour from caseId and casts target, extra and data to the types that case expects. Case 0
 * swaps two views' visibility on a PDF password dialog and records an event, and case 1 routes an
 * email-us dataset to one of two callback methods. Case 2 re-fires a FAQ row's click, case 3
 * validates and submits a new contact, and cases 4, 5 and every other value open the camera to
 * capture a photo. A caller whose arguments do not match the types its caseId expects gets a
 * ClassCastException when the click happens.
 */
package app.dialog2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import app.contact.AddContactRequestModel
import app.contact.Contact
import app.credit.StudentCreditIdFragment
import app.credit.StudentMarksheetFragment
import app.credit.StudentCreditCheckMarksheetFragment
import app.databinding.InputFormBinding2
import messaging.MessageCategory as Constants
import app.emailus.EmailUsCallback
import app.listeners.FaqDashboardAdapter
import app.scholarship.ui.ContactDetailsFragment
import app.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.help.email_us.model.Dataset
import java.io.File
import java.util.Objects

/**
 * The three Any? slots hold different objects in each case; for example, caseId 4 needs target to
 * be a StudentMarksheetFragment, extra a Dialog and data a String.
 */
class ClickHandler(
    val target: Any?,
    val extra: Any?,
    val data: Any?,
    val caseId: Int
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                // extra is the view to show and data the view to hide.
                val self = target as PdfPasswordDialog
                val show = extra as View
                val gone = data as View
                Objects.requireNonNull(self)
                show.setVisibility(View.VISIBLE)
                gone.setVisibility(View.GONE)
                // The event is sent after the visibility swap, so each click records it again.
                self.passwordManager.trackEvent("dialog_pdf_pwdprotected", "value", "yes")
            }
            1 -> {
                val item = target as Dataset?
                val isCc = extra as Boolean?
                val listener = data as EmailUsCallback

                // A null dataset does nothing. A DIS source always goes to onDatasetClick, while a
                // CC source does so only when isCc is true. A null isCc counts as false, so that
                // item falls through to onEmailClick with its tittle, as does any other source.
                item?.let {
                    if (it.source == Constants.DIS.value || (it.source == Constants.CC.value && isCc == true)) {
                        listener.onDatasetClick(it)
                    } else {
                        listener.onEmailClick(it.tittle)
                    }
                }
            }
            2 -> {
                val adapter = target as FaqDashboardAdapter
                val vh = extra as FaqDashboardAdapter.CategoryViewHolder
                val categories = data as List<*>?
                // Runs the row's own click handler, which bind set up with this row's categories.
                vh.itemView.callOnClick()
            }
            3 -> {
                val binding = target as InputFormBinding2
                val mContext = extra as ContactDetailsFragment
                val dialog = data as BottomSheetDialog
                // The checks run in order and stop at the first failure, so only one error is
                // shown per click; for example "98765" passes the empty check and fails the
                // ten-digit check. The name is tested first, so an empty name hides any number
                // error.
                if (binding.nameInput.text.toString().length == 0) {
                    binding.nameLayout.setError(mContext.getString(R.string.add_contact_select_relation_error))
                } else if (TextUtils.isEmpty(binding.amountInput.getText().toString())) {
                    binding.amountLayout.setError(mContext.getString(R.string.add_contact_enter_contact_error))
                    binding.amountInput.requestFocus()
                } else if (binding.amountInput.text?.length != 10) {
                    binding.amountLayout.setError(mContext.getString(R.string.add_contact_enter_digit_error))
                    binding.amountInput.requestFocus()
                } else if (!KeyboardUtils.isValidMobileNumber(binding.amountInput.text.toString())) {
                    binding.amountLayout.setError(mContext.getString(R.string.add_contact_valid_number_error))
                    binding.amountInput.requestFocus()
                } else if (
                    // the number may be neither an already listed contact nor the registered mobile number
                    mContext.adapter?.dataList?.any {
                        it.number == binding.amountInput.text.toString()
                    } == true || mContext.sessionManager?.getReg_mob_no()
                        .equals(binding.amountInput.text.toString().trim(), false)
                ) {
                    binding.amountLayout.setError(mContext.getString(R.string.add_contact_contact_exist_error))
                    binding.amountInput.requestFocus()
                } else {
                    // Reached only after every check passes; the contact is kept on the fragment
                    // and the sheet closes before the request is sent.
                    mContext.contact =
                        Contact(
                            relation = mContext.pendingRelation,
                            status = "1",
                            isEditable = 1,
                            number = binding.amountInput.text.toString()
                        )
                    dialog.dismiss()

                    val addContactRequestModel =
                        AddContactRequestModel(
                            mContext.pendingRelation,
                            binding.amountInput.text.toString(),
                            0
                        )
                    // loadStatus is reset to 0 before submitting, and the fragment starts
                    // observing the add-contact result only after the request is issued.
                    mContext.loadStatus = 0
                    mContext.viewModel?.submitContactDetails(addContactRequestModel)
                    mContext.observeAddContact()
                }
            }
            4 -> {
                val fragment = target as StudentMarksheetFragment
                val dialog = extra as Dialog
                val additemtype = data as String
                Objects.requireNonNull(fragment)
                dialog.dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                var file: File? = null
                val uri: Uri?
                val photoFileName = fragment.photoFileName
                // When external storage is not mounted, file stays null, so cameraFile is cleared
                // and the intent carries a null output uri.
                val state = Environment.getExternalStorageState()
                if (Environment.MEDIA_MOUNTED == state) {
                    // The photo goes under a fixed subfolder of the app's own pictures directory
                    // and takes the fragment's photoFileName as its name.
                    val mediaStorageDir = File(
                        fragment.getActivity()!!
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "MyCustomApp"
                    )
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs()
                    }
                    file = File(
                        mediaStorageDir.path + File.separator + photoFileName
                    )
                }
                // Stored before the launch decision, so it is overwritten even when no camera
                // activity starts.
                fragment.cameraFile = file

                // wrap File object into a content provider
                // required for API >= 24
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (file != null) {
                        uri = FileProvider.getUriForFile(
                            fragment.getActivity()!!,
                            "com.nordavex.app.provider",
                            fragment.cameraFile!!
                        )
                    } else {
                        uri = null
                    }
                } else {
                    if (file != null) {
                        uri = Uri.fromFile(file)
                    } else {
                        uri = null
                    }
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                intent.putExtra("additemtype", additemtype)
                // Only the front item type starts the camera; any other value just dismisses the
                // dialog. The resolveActivity check skips the launch when no app can take the
                // picture, and the result comes back with request code 0.
                if (additemtype.equals("additemfront", true)) {
                    if (intent.resolveActivity(
                            fragment.getActivity()!!.getPackageManager()
                        ) != null
                    ) {
                        fragment.startActivityForResult(intent, 0)
                    }
                }
            }
            // This case repeats case 4 for StudentCreditCheckMarksheetFragment.
            5 -> {

                val fragment = target as StudentCreditCheckMarksheetFragment
                val dialog = extra as Dialog
                val additemtype = data as String
                Objects.requireNonNull(fragment)
                dialog.dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                var file: File? = null
                val uri: Uri?
                val photoFileName = fragment.photoFileName
                val state = Environment.getExternalStorageState()
                if (Environment.MEDIA_MOUNTED == state) {
                    val mediaStorageDir = File(
                        fragment.getActivity()!!
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "MyCustomApp"
                    )
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs()
                    }
                    file = File(
                        mediaStorageDir.path + File.separator + photoFileName
                    )
                }
                fragment.cameraFile = file

                // wrap File object into a content provider
                // required for API >= 24
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (file != null) {
                        uri = FileProvider.getUriForFile(
                            fragment.getActivity()!!,
                            "com.nordavex.app.provider",
                            fragment.cameraFile!!
                        )
                    } else {
                        uri = null
                    }
                } else {
                    if (file != null) {
                        uri = Uri.fromFile(file)
                    } else {
                        uri = null
                    }
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                intent.putExtra("additemtype", additemtype)
                // Other item types only dismiss the dialog here, with no capture started.
                if (additemtype.equals("additemfront", true)) {
                    if (intent.resolveActivity(
                            fragment.getActivity()!!.getPackageManager()
                        ) != null
                    ) {
                        fragment.startActivityForResult(intent, 0)
                    }
                }
            }
            else -> {
                // Any caseId other than 0 to 5 lands here, so an unexpected id casts target to
                // StudentCreditIdFragment and fails for any other object.
                val fragment = target as StudentCreditIdFragment
                val dialog = extra as Dialog
                val additemtype = data as String
                Objects.requireNonNull(fragment)
                dialog.dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                var file: File? = null
                val photoFileName = fragment.photoFileName
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    val mediaStorageDir = File(
                        fragment.getActivity()!!
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "MyCustomApp"
                    )
                    // A failed mkdirs is only logged; the file path is still built and handed to
                    // the camera.
                    if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                        Log.d("PhotoFileUri", "failed to create directory")
                    }
                    file = File(
                        mediaStorageDir.path + File.separator + photoFileName
                    )
                }
                // Unlike cases 4 and 5, the output uri lives in pendingImageUri and is replaced
                // only on success, so a null file keeps whatever uri an earlier capture left.
                fragment.cameraImageFile = file


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        if (file != null) {
                            fragment.pendingImageUri =
                                FileProvider.getUriForFile(
                                    fragment.getActivity()!!,
                                    "com.nordavex.app.provider",
                                    fragment.cameraImageFile!!
                                )
                        }
                    } catch (e: Exception) {
                        // the capture intent is still sent with the previous uri
                    }
                } else {
                    try {
                        if (file != null) {
                            fragment.pendingImageUri = Uri.fromFile(file)
                        }
                    } catch (e: Exception) {
                        // the capture intent is still sent with the previous uri
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.pendingImageUri)

                intent.putExtra("additemtype", additemtype)

                // The front image is requested with code 0 and every other type with code 3,
                // whereas cases 4 and 5 launch nothing for other types.
                if (additemtype.equals("additemfront", true)) {
                    if (intent.resolveActivity(
                            fragment.getActivity()!!.getPackageManager()
                        ) != null
                    ) {
                        fragment.startActivityForResult(intent, 0)
                    }
                } else {
                    if (intent.resolveActivity(
                            fragment.getActivity()!!.getPackageManager()
                        ) != null
                    ) {
                        fragment.startActivityForResult(intent, 3)
                    }
                }
            }
        }
    }

}
