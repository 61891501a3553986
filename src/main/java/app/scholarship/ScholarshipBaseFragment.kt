/*
 * An abstract fragment lets the user pick a document file and hands it to the activity-scoped flow
 * view model for upload. pickDocument records currentDocType and opens the picker. An image either
 * goes straight to uploadDocument or, when compression is enabled, goes to compressImage.
 * Compressed files come back through publicFileEvents, which onViewCreated collects, and are
 * uploaded under whatever currentDocType holds when they arrive.
 */
package app.scholarship

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics2.FirebaseEventLogger
import app.dialog2.FilePickerDialog
import app.dialog2.LoadingPopup
import app.scholarship.observer.ActionListener
import app.scholarship.viewmodel.ScholarshipApplicationFlowViewModel
import app.utils.LoadingDialog
import app.utils.isImageCompressionEnabledForScholarship
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.imagecompressor.CompressionViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class ScholarshipBaseFragment : Fragment() {
    var loadingDialog: LoadingDialog? = null
    val pickerHelper = LoadingPopup()
    var viewModel: ScholarshipApplicationFlowViewModel? = null
    @JvmField var listener: ActionListener? = null
    /**
     * Set by pickDocument and read when a compressed file arrives. While it is null, compressed
     * files are dropped. A later pick overwrites it, so a compression still in progress is
     * uploaded under the newer type.
     */
    var currentDocType: String? = null
    var compressionViewModel: CompressionViewModel? = null

    private fun uploadDocument(file: File, docType: String) {
        viewModel?.uploadDocument(file, docType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements ActionListener is stored; otherwise listener keeps its
        // previous value.
        if (context is ActionListener) listener = context
    }

    /**
     * Declared final, so subclasses cannot override it and skip clearing listener, which would
     * keep a reference to the detached host.
     */
    final override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickerHelper.show(activity)
        // Both view models are scoped to the activity, so fragments in the same activity share
        // them. If activity is null, both stay null and the calls made through them do nothing.
        val vm = activity?.let { ViewModelProvider(it)[ScholarshipApplicationFlowViewModel::class.java] }
        viewModel = vm
        val compVm = activity?.let { ViewModelProvider(it)[CompressionViewModel::class.java] }
        compressionViewModel = compVm
        loadingDialog = LoadingDialog(activity)
        // upload each compressed image for the document type being picked
        viewLifecycleOwner.lifecycleScope.launch {
            compressionViewModel?.publicFileEvents?.collectLatest { file ->
                currentDocType?.let { uploadDocument(file, it) }
            }
        }
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showLoading() {
        loadingDialog?.takeIf { !it.isShowing }?.let { it.show() }
    }

    fun pickDocument(docType: String) {
        currentDocType = docType
        val helper = FilePickerDialog()
        helper.showFilePickerAllOptions(childFragmentManager, object : FilePickerDialog.FileSelectionListener {
            override fun onFileSelected(file: File?, uri: Uri?, type: FilePickerDialog.SelectionType?) {
                // A missing uri ends the selection with a toast, even when file is set.
                if (null == uri) {
                    showToast(getString(R.string.file_not_selected))
                    return
                }
                // Selection types other than IMAGE are ignored without any message.
                if (type == FilePickerDialog.SelectionType.IMAGE) {
                    val selectedFile: File = file ?: File(uri.path.toString())
                    if (isImageCompressionEnabledForScholarship()) {
                        context?.let { FirebaseEventLogger.getInstance(it).trackEvent("image_upload_scholarship") }
                        compressionViewModel?.compressImage(selectedFile)
                    } else {
                        // Without compression, the docType passed to this call is used rather than
                        // currentDocType.
                        uploadDocument(selectedFile, docType)
                    }
                }
            }
        })
    }

    fun showToast(message: String) {
        context?.showToast(message)
    }
}
