/*
 * Lets the user attach a camera photo or a picked document in a bottom sheet, and reports the
 * choice through MediaSelectListener. Tapping the root layout checks or requests camera
 * permission, then launches the camera into a temp file whose path is kept in cameraImagePath.
 * Tapping the title opens the system document picker, limited to JPEG, PNG and PDF. Images under 2
 * MB go to the crop screen and return through onActivityResult with request code 101, where the
 * listener gets the cropped uri and the name captured earlier; PDFs under 2 MB go straight to the
 * listener.
 */
package com.nordavex.app.help.newfaq.tickets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.TextLayoutBinding
import app.dialog.emailus.EmailUsDialog
import app.utils.getUriSizeMb
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.foundationui.imageCropping.CropImage
import com.nordavex.app.foundationui.imageCropping.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaUploadDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog. The dismiss calls and the owner-activity lookup below go through it.
     */
    private var dialog: BottomSheetDialog? = null
    private var listener: MediaSelectListener? = null
    private var pickPdf: Boolean = false


    private var fileName: String? = null
    /**
     * Absolute path of the last file made by createImageFile. The capture result reads it back to
     * build a content uri, so onSaveInstanceState keeps it across re-creation.
     */
    private var cameraImagePath: String? = null
    private val requestResultForUploadMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val contentResolver = context?.contentResolver
                    val isImage =
                        result.data?.data?.let { contentResolver?.getType(it) }
                            ?.startsWith("image/") == true

                    // The sheet stays open on this path, because onActivityResult dismisses it
                    // once cropping returns.
                    if (isImage) {
                        //****Image selected
                        if (getUriSizeMb(requireActivity(), result.data?.data!!) < 2) {
                            result.data?.data?.let {
                                // The name is read now from the picker's uri, because the cropped
                                // result comes back under a different uri; onActivityResult pairs
                                // this stored name with it.
                                fileName = getMediaName(it)
                            }
                            result.data?.data?.let {
                                cropImage(it)
                            }


                        } else {
                            showFileIsLargeMessage()
                        }

                    }

                    // ****file selected
                    val isPdf =
                        result.data?.data?.let { contentResolver?.getType(it) }
                            .equals("application/pdf")

                    if (isPdf) {
                        val data = result.data?.data!!
                        if (getUriSizeMb(requireActivity(), data) < 2) {
                            result.data?.data?.let {
                                listener?.onFileSelect(it, MediaType.PDF, getMediaName(it))
                            }
                        } else {
                            showFileIsLargeMessage()
                        }
                        // The sheet closes whether the PDF was accepted or rejected as too large.
                        dialog?.let { if (it.isShowing) it.dismiss() }

                    }


                } else {
                    showSomethingWentWrongMessage()
                }


            }
        }
    /**
     * The camera app writes into the file passed as EXTRA_OUTPUT, so the result intent is not read
     * here. The file is found again through cameraImagePath, and a null path shows the generic
     * error.
     */
    private val requestResultForCapturePhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cameraImagePath?.let { path ->
                    val fileUri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.nordavex.app.provider",
                            File(path)
                        )
                    val contentResolver = context?.contentResolver
                    val isImage =
                        contentResolver?.getType(fileUri)?.startsWith("image/") == true

                    if (isImage) {
                        //****Image selected
                        if (getUriSizeMb(requireActivity(), fileUri) < 2) {

                                fileName = getMediaName(fileUri)

                            cropImage(fileUri)


                        } else {
                            showFileIsLargeMessage()
                        }

                    }
                } ?: showSomethingWentWrongMessage()
            }
        }

    /**
     * When permission is denied, the sheet stays open and no message is shown.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                captureImage()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring these lets a camera or crop result that arrives after re-creation still find
        // its file and name.
        savedInstanceState?.let {
            fileName = it.getString("fileName")
            cameraImagePath = it.getString("cameraImagePath")
        }
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fileName", fileName)
        outState.putString("cameraImagePath", cameraImagePath)
    }

    lateinit var binding : TextLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextLayoutBinding.inflate(layoutInflater, container, false)

        clickListener()

        return binding.root
    }

    /**
     * Launches only if some app handles ACTION_IMAGE_CAPTURE. If the temp file cannot be created,
     * the exception is printed and nothing is launched or shown.
     */
    private fun captureImage() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.nordavex.app.provider",
                    photoFile
                )
                cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    photoURI
                )
                requestResultForCapturePhoto.launch(cameraIntent)
            }
        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.no_camera_app_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun clickListener() {
        with(binding) {
            // The whole root starts the camera flow, while the title alone opens the picker; a tap
            // on the title is consumed by the title's own listener.
            layoutRoot.setOnClickListener { onClickRequestPermission() }
            tvTitle.setOnClickListener { startFilePicker() }
        }
    }





    /**
     * The file name takes its prefix from the current time in yyyyMMdd_HHmmss form, and
     * createTempFile adds a random part so names stay unique. The returned path is also stored in
     * cameraImagePath as a side effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val fileUri = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        cameraImagePath = fileUri.absolutePath
        return fileUri
    }

    /**
     * Request code 101 delivers the crop result to this fragment's onActivityResult, which checks
     * for the same number.
     */
    private fun cropImage(uri: Uri) {
        CropImage.activity(uri)
            .apply {
                options.apply {
                    guidelines = CropImageView.Guidelines.ON
                    multiTouchEnabled = true
                    centerMoveEnabled = true
                    activityTitle = "My Crop"
                    cropShape = CropImageView.CropShape.RECTANGLE
                }
            }
            .start(requireActivity(), this@MediaUploadDialog, 101)
    }

    /**
     * A file: uri gives its last path segment and a content: uri gives the DISPLAY_NAME column.
     * Any other scheme, a null cursor or an empty cursor gives null. The finally block closes the
     * cursor even if reading throws.
     */
    private fun getMediaName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme.equals("file")) {
            result = uri.lastPathSegment
        } else if (uri.scheme.equals("content")) {
            val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
            cursor?.let {
                try {
                    if (it.moveToFirst()) {
                        result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {

                    it.close()

                }

            }
        }
        return result
    }


    /**
     * If permission is already granted, the camera starts at once. Otherwise the launcher asks,
     * and its callback starts the camera when permission is granted. The rationale branch and the
     * fallback make the same request, and with no dialog context the request is made directly.
     */
    private fun onClickRequestPermission() {
        dialog?.context?.let {
            when {
                ContextCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> {
                    captureImage()
                }
                dialog?.ownerActivity != null && ActivityCompat.shouldShowRequestPermissionRationale(
                    dialog?.ownerActivity!!,
                    android.Manifest.permission.CAMERA
                ) -> {
                    requestCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
                else -> {
                    requestCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
            }
        } ?: requestCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)

    }


    /**
     * The format argument 2 is the limit shown to the user, the same number the size checks use.
     */
    private fun showFileIsLargeMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.file_is_larger_then_5_select_another, 2),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun showSomethingWentWrongMessage() {
        Toast.makeText(
            requireActivity(),
            getString(R.string.something_went_wrong_unable_to_pick_image),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    fun startFilePicker() {
        /** this is also called a Storage Access Framework or SAF */
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.addFlags(
            Intent
                .FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        val mimeTypes = arrayOf("image/jpg", "image/jpeg", "image/png", "application/pdf")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        requestResultForUploadMedia.launch(intent)
    }

    /**
     * Every result with code 101 ends in dismiss. A cropped uri reaches the listener with the
     * stored name, no uri sends nulls, and no data intent shows the error toast. Other request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            data?.let {
                val result = CropImage.getActivityResult(it)

                listener?.let { selectListener ->
                    val uri = result.uri
                    if (uri == null) {
                        selectListener.onFileSelect(null, MediaType.IMAGE, null)
                    } else {
                        selectListener.onFileSelect(uri, MediaType.IMAGE, fileName)
                    }
                }


            } ?: showSomethingWentWrongMessage()
            dismiss()
        }
    }

    /**
     * The sheet is shown under an empty tag before the listener and flag are stored. Both live
     * only in fields, not in arguments or saved state.
     */
    fun show(fm: FragmentManager, pickPdf: Boolean, listener: MediaSelectListener) {
        super.show(fm, "")
        this.listener = listener
        this.pickPdf = pickPdf
    }

    /**
     * uri and name are both null when cropping returns no uri. name can also be null when the
     * provider has no display name.
     */
    interface MediaSelectListener {
        fun onFileSelect(uri: Uri?, mediaType: MediaType, name: String?)

    }

    enum class MediaType {
        IMAGE, PDF

    }

    /**
     * The sheet cannot be cancelled, and once shown it is forced fully expanded. Any drag sets the
     * state back to expanded, so closing is left to the dismiss calls in the result handlers.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.let{
            with(it) {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setOnShowListener { shownDialog ->
                    val bottomSheet =
                        (shownDialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                            as FrameLayout?
                    val bottomSheetBehavior =
                        BottomSheetBehavior.from(bottomSheet!!)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetBehavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int
                        ) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                // Here it is the BottomSheetDialog from the outer let, so this
                                // sets the state on the sheet's own behavior.
                                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float
                        ) {
                        }
                    })
                }
            }
        }

        return dialog!!
    }

    fun newInstance(): EmailUsDialog {
        return EmailUsDialog()
    }
}
