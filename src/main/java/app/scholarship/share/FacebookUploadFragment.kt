/*
 * Runs the Facebook step of the scholarship social-share flow. Arguments read in onActivityCreated
 * fill in the share image, the instructions and an optional video link. A persisted download flag
 * decides whether the upload button starts enabled. Uploading opens a file picker, and
 * FilePickListener either sends the file to CompressionViewModel, whose publicFileEvents are
 * collected here and passed to uploadFacebookFile, or uploads it directly.
 * viewModel.facebookResult then drives PostShareStateHandler. The helper classes keep a reference
 * to this fragment and use its binding and adapter, so they must only run after onCreateView.
 */
package app.scholarship.share

import app.adapter.DocumentAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.imagecompressor.CompressionViewModel
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel.Data.SocialShare.SocialData
import com.nordavex.app.scholarship.ui.activity.ScholarshipSocialUploadActivity
import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import kotlinx.coroutines.launch
import app.scholarship.observer.ActionListener
import app.location.permission.LocationPermissionFragment
import session.SessionPrefs
import app.databinding.FragmentFacebookUploadBinding
import app.utils.LoadingDialog
import app.utils.decodeBase64
import app.utils.showToast
import app.scholarship.viewmodel.ScholarshipActivityViewModel
import java.io.File

class FacebookUploadFragment : LocationPermissionFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, which includes any call from a helper
     * class.
     */
    lateinit var binding : FragmentFacebookUploadBinding
    var socialData : SocialData? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Persisted download flag, read while the view is set up and set to true by
     * FileDownloadedReference.
     */
    var downloadStatusManager : SessionPrefs? = null
    private var shareText : String? = null
    /**
     * Also loaded by Glide into iconShareFacebook through ImageTarget.
     */
    var documentUrl: String? = null
    private var uploadActivity: ScholarshipSocialUploadActivity? = null
    private var uploadCallback: ActionListener? = null
    var compressionViewModel: CompressionViewModel?=null

    /**
     * The click lambda runs only after construction, so the adapter is already assigned when it
     * reads dataList; it opens the same picker as the upload button.
     */
    val adapter: DocumentAdapter = DocumentAdapter({
        val filePickerDialog = FilePickerDialog()
        filePickerDialog.showFilePickerAllOptions(childFragmentManager, FilePickListener(this))
        if (adapter.dataList.isEmpty()){
            binding.uploadFbText.text = getString(R.string.upload_fb)
        }
    })

    // Shared with the hosting activity
    val viewModel: ScholarshipActivityViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFacebookUploadBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shown and dismissed only through PostShareStateHandler and hideLoading.
        this.loadingDialog = LoadingDialog(activity)
        downloadStatusManager = SessionPrefs.getInstance(activity)
        // Scoped to the activity; it stays null if the fragment has no activity at this point.
        compressionViewModel = activity?.run { ViewModelProvider(this)[CompressionViewModel::class.java] }
        adapter.limit = 0
        arguments?.let {
            it.getString("scholarship_document")?.let { doc ->
                documentUrl = doc
                Glide.with(this).asBitmap().load(doc).into(ImageTarget(this))
            }
            shareText = it.getString("share_text")
            socialData = it.getParcelable("facebook")
            // Decoding happens after the read, so a missing "share_text" stays null.
            shareText = shareText?.decodeBase64()
        }
        binding.uploadList.adapter = adapter
        // When isVideo is null the three video views keep their layout visibility; false hides all
        // three and true shows them.
        socialData?.isVideo?.let {
            binding.videoText.visibility = if (it) View.VISIBLE else View.GONE
            binding.playVideoText.visibility = if (it) View.VISIBLE else View.GONE
            binding.videoView.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                binding.videoText.text = socialData?.video?.videoText
                binding.playVideoText.text = getString(R.string.play_video)
                binding.playVideoText.setOnClickListener {
                    // A null videoUrl makes the click do nothing.
                    socialData?.video?.videoUrl?.let { url ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
        }
        binding.iconFacebook.setImageResource(R.drawable.ic_facebook)
        // Items stay disabled until the download flag is true or an uploaded media path already
        // exists.
        adapter.enabled = false
        binding.headerText.text = socialData?.headerText
        binding.step2Text.text = socialData?.shareDownloadText
        binding.shareStep3Text.text = socialData?.uploadText
        // A null SessionPrefs compares unequal to true, so the button stays disabled.
        binding.uploadFbText.isEnabled = downloadStatusManager?.downloadStatus == true
        if (downloadStatusManager?.downloadStatus == true) {
            binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
            binding.shareFbText.text = getString(R.string.social_downloaded)
            adapter.enabled = downloadStatusManager?.downloadStatus == true
        } else {
            binding.shareFbText.text = getString(R.string.social_download)
        }

        // An earlier upload, marked by a non-empty mediaPath, overrides the download-flag branch
        // above: the item is listed and the button is enabled even if the flag is false.
        if (socialData?.mediaPath.isNullOrEmpty().not()) {
            adapter.addDocument(DocData("image/*", socialData?.actualPath, socialData?.mediaPath))
            binding.uploadFbText.text = getString(R.string.social_uploaded)
            binding.uploadFbText.isEnabled = true
            adapter.enabled = true
            binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
        }
        binding.shareFbText.setOnClickListener {
            FileDownloadedReference(this).invoke()
        }
        // Observing with viewLifecycleOwner stops updates once the view is gone, and the handler
        // needs that view because it touches binding.
        viewModel.facebookResult.observe(viewLifecycleOwner, PostShareStateHandler(this))
        // Each non-null compressed file is uploaded and null emissions are skipped; if
        // compressionViewModel is null, the coroutine ends at once.
        viewLifecycleOwner.lifecycleScope.launch {
            compressionViewModel?.publicFileEvents?.collect { compressed ->
                compressed?.let { uploadFacebookFile(it) }
            }
        }
        binding.uploadFbText.setOnClickListener {
            FilePickerDialog().showFilePickerAllOptions(childFragmentManager, FilePickListener(this))
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host is a ScholarshipSocialUploadActivity
        // that also implements ActionListener.
        this.uploadActivity = context as ScholarshipSocialUploadActivity
        this.uploadCallback = context as ActionListener
    }

    override fun onDetach() {
        super.onDetach()
        this.uploadCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so that the host's shared title bar acts for this step: the
        // title goes back and the "Next" subtitle calls goToNextPage.
        this.uploadActivity?.binding?.titleText?.setOnClickListener { activity?.onBackPressed() }
        this.uploadActivity?.binding?.subtitleText?.text = getString(R.string.next)
        this.uploadActivity?.binding?.subtitleText?.setOnClickListener { uploadCallback?.goToNextPage() }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onLocationAvailable() {

    }

    fun hideLoading() {
        // Dismisses only a dialog that is showing, so repeated SUCCESS or ERROR states are
        // harmless.
        loadingDialog?.takeIf { it.isShowing }?.run { dismiss() }
    }

    fun uploadFacebookFile(file: File){
        // The outcome arrives asynchronously through viewModel.facebookResult.
        viewModel.uploadShareImage(file, "facebook")
    }

    /**
     * Returns null without a toast when the fragment has no context.
     */
    fun showStep(step: String) = context?.let {
        val message = it.getString(R.string.perform_step, step)
        showToast(it, message)
    }

    companion object {
        /**
         * The step reads these arguments in onActivityCreated: its share settings under
         * "facebook", the scholarship document under "scholarship_document" and the Base64 share text
         * under "share_text".
         */
        fun newInstance(
            facebook: SocialData?,
            scholarshipDocument: String?,
            shareText: String?
        ): FacebookUploadFragment = FacebookUploadFragment().apply {
            arguments = Bundle().apply {
                putParcelable("facebook", facebook)
                putString("scholarship_document", scholarshipDocument)
                putString("share_text", shareText)
            }
        }
    }
}
