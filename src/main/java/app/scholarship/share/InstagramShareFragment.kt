/*
 * Runs the Instagram step of the scholarship social upload flow. Arguments supply the share
 * settings, a document image and Base64 share text, and Glide loads the document bitmap into
 * BitmapSaveTarget, which fills imageUri. setupShareButtons turns stored session flags, the
 * settings' switch and a remote flag into which buttons and list items are enabled, and
 * fileDownloaded later sets the download flag. Uploads go through the activity-scoped
 * ScholarshipActivityViewModel, whose instagramResult is observed to hide the progress dialog and
 * report the outcome. The host must be both ScholarshipSocialUploadActivity and ActionListener,
 * and binding exists only after onCreateView.
 */
package app.scholarship.share

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.imagecompressor.CompressionViewModel
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel
import com.nordavex.app.scholarship.ui.activity.ScholarshipSocialUploadActivity
import app.databinding.FragmentFacebookUploadBinding
import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import kotlinx.coroutines.launch
import app.location.permission.LocationPermissionFragment
import app.scholarship.observer.ActionListener
import session.SessionPrefs
import app.adapter.DocumentAdapter
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.decodeBase64
import app.scholarship.viewmodel.ScholarshipActivityViewModel
import app.scholarship.ui.ClickDispatcher
import androidx.lifecycle.Observer
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import app.utils.showToast
import app.error.model.MessageResponse
import java.io.File

class InstagramShareFragment : LocationPermissionFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFacebookUploadBinding
    var sessionPrefs: SessionPrefs? = null
    private var uploadActivity: ScholarshipSocialUploadActivity? = null
    var listener: ActionListener? = null
    var socialData: ScholarshipSocialShareModel.Data.SocialShare.SocialData? = null
    var progressDialog: LoadingDialog? = null
    var shareText: String? = null
    var documentUrl: String? = null
    /**
     * Written asynchronously by BitmapSaveTarget once the document bitmap is saved; it stays null
     * until then, or if the insert returns null.
     */
    var imageUri: Uri? = null
    var compressionViewModel: CompressionViewModel? = null
    /**
     * Scoped to the host activity, so this fragment and the activity share one instance and its
     * instagramResult.
     */
    val shareViewModel: ScholarshipActivityViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Row click handler: it opens a file picker whose result goes to ImagePickResultCallback, and
     * it restores the upload label while the list is still empty. The same steps are wired to
     * uploadFbText in onActivityCreated.
     */
    var adapter: DocumentAdapter = DocumentAdapter {
        val docDialogFragment = FilePickerDialog()
        docDialogFragment.showFilePickerAllOptions(
            childFragmentManager,
            ImagePickResultCallback(this)
        )
        if (adapter.dataList.isEmpty()) binding.uploadFbText.text =
            this@InstagramShareFragment.getString(R.string.upload_fb)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressDialog = LoadingDialog(activity)
        sessionPrefs = SessionPrefs.getInstance(activity)
        // Null when the fragment has no activity at this point.
        compressionViewModel = activity?.let {
            ViewModelProvider(
                it
            )[CompressionViewModel::class.java]
        }
        adapter.limit = 0
        arguments?.let {
            // Glide loads the document in the background and BitmapSaveTarget receives it later,
            // so imageUri is not yet set when this method returns.
            it.getString("scholarship_document")?.let { document ->
                documentUrl = document
                Glide.with(this).asBitmap().load(document)
                    .into(BitmapSaveTarget(this))
            }
            shareText = it.getString("share_text")
            socialData =
                it.getParcelable("instagram")
            // The argument arrives Base64-encoded, so it is decoded in place after being read.
            shareText = shareText?.decodeBase64()
        }
        binding.uploadFbText.setOnClickListener({
            val docDialogFragment = FilePickerDialog()
            docDialogFragment.showFilePickerAllOptions(
                childFragmentManager,
                ImagePickResultCallback(this)
            )
            if (adapter.dataList.isEmpty()) {
                binding.uploadFbText.text = getString(R.string.upload_fb)
            }
        })
        binding.uploadList.adapter = adapter
        socialData?.run {
            val value = this.isVideo
            value?.let { setupVideo(it) }
        }
        binding.iconFacebook.setImageResource(R.drawable.ic_instagram)
        // In production the settings' switch is used as given, and nothing is set up when the
        // switch is null. Outside production with the remote flag on, both switch values lead to
        // setupShareButtons(true), because a false switch passes the remote flag, which is true in
        // that branch. With the remote flag off, the buttons are set up disabled whatever the
        // switch says.
        if (Constant.FLAVOR == "prod" || Constant.ENVIRONMENT == "prod") {
            socialData?.switch?.let {
                setupShareButtons(it)
            }
        } else if (RemoteConfig.getInstance().isScholarshipInstagramAllowed) {
            // Outside production a switched-off share falls back to the remote flag
            socialData?.switch?.let {
                if (it) {
                    setupShareButtons(it)
                } else {
                    setupShareButtons(RemoteConfig.getInstance().isScholarshipInstagramAllowed)
                }
            }
        } else {
            setupShareButtons(false)
        }
        // observe is called once when the coroutine starts. The observer is tied to the view
        // lifecycle, so it stops receiving results when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            shareViewModel.instagramResult
                .observe(viewLifecycleOwner) {
                    hideProgress()
                    when (it.status) {
                        ResultState.SUCCESS -> showToast(requireContext(), getString(R.string.upload_success))
                        ResultState.ERROR -> showFragmentError(it.errorCode, it.data?.message)
                        else -> {}
                    }
                }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host activity implements both types.
        uploadActivity = context as ScholarshipSocialUploadActivity
        listener = context as ActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFacebookUploadBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so that the host's header controls act for this step whenever it
        // returns to the front. The title goes back, and the subtitle, relabelled as next, moves
        // the host to its next page.
        uploadActivity?.binding?.titleText?.setOnClickListener({
            activity?.onBackPressed()
        })
        uploadActivity?.binding?.subtitleText?.text = getString(R.string.next)
        uploadActivity?.binding?.subtitleText?.setOnClickListener {
            uploadActivity?.goToNextPage()
        }
    }

    /**
     * List items start disabled. When enabled is false, upload opens only after the image was
     * downloaded (instagramDownloadStatus). When it is true, upload opens once instagramStatus is
     * set. The share button's listener receives the same enabled value.
     */
    private fun setupShareButtons(enabled: Boolean) {
        adapter.enabled = false
        binding.headerText.text = socialData?.headerText
        binding.step2Text.text = socialData?.shareDownloadText
        binding.shareStep3Text.text = socialData?.uploadText
        if (!enabled) {
            binding.uploadFbText.isEnabled = sessionPrefs?.instagramDownloadStatus == true
            if (sessionPrefs?.instagramStatus == true) {
                binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
                binding.shareFbText.text = getString(R.string.social_downloaded)
                adapter.enabled = sessionPrefs?.instagramDownloadStatus == true
            } else {
                binding.shareFbText.text = getString(R.string.social_download)
            }
        } else {
            binding.uploadFbText.isEnabled = sessionPrefs?.instagramStatus == true
            if (sessionPrefs?.instagramStatus == true) {
                binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
                adapter.enabled = sessionPrefs?.instagramStatus == true
            }
        }
        // A non-empty mediaPath means an image was already uploaded. It is added to the list, and
        // upload is enabled whatever the flags say. For example, a mediaPath with instagramStatus
        // false still ends with uploadFbText enabled and labelled as uploaded.
        if (!socialData?.mediaPath.isNullOrEmpty()) {
            val doc = DocData("image/*", socialData?.actualPath, socialData?.mediaPath)
            adapter.addDocument(doc)
            adapter.enabled = true
            binding.uploadFbText.text = getString(R.string.social_uploaded)
            binding.uploadFbText.isEnabled = true
            binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
        }
        binding.shareFbText.setOnClickListener(InstagramShareClickListener(enabled, this))
    }

    fun setupVideo(value: Boolean) {
        // All three video views are shown or hidden together. Their text and click handler are set
        // only when they are shown.
        binding.videoText.visibility = if (value) View.VISIBLE else View.GONE
        binding.playVideoText.visibility = if (value) View.VISIBLE else View.GONE
        binding.videoView.visibility = if (value) View.VISIBLE else View.GONE
        if (value) {
            binding.videoText.text = socialData?.video?.videoText
            binding.playVideoText.text = getString(R.string.play_video)
            binding.playVideoText.setOnClickListener {
                ClickDispatcher(this, 3).onClick(it)
            }
        }
    }

    override fun onLocationAvailable() {
        TODO("Not yet implemented")
    }

    fun hideProgress() {
        // Dismisses the dialog only while it is showing, so calls after the first do nothing.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Sends the file, tagged "instagram", through the shared view model. Each call adds one more
     * observer on instagramResult next to the one from onActivityCreated, and each observer hides
     * the progress dialog when a result arrives.
     */
    fun uploadFile(file: File) {
        shareViewModel.uploadShareImage(file, "instagram")
        shareViewModel.instagramResult.observe(viewLifecycleOwner) {
            hideProgress()
        }
    }

    /**
     * Stores the download flag in SessionPrefs, so a later setupShareButtons(false) also enables
     * uploadFbText. It then enables upload and the list items straight away.
     */
    fun fileDownloaded() {
        sessionPrefs?.instagramDownloadStatus = true
        binding.uploadFbText.isEnabled = true
        binding.shareFbText.text = getString(R.string.social_downloaded)
        binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
        adapter.enableItems()
        Toast.makeText(context, getString(R.string.download_text_pictures), Toast.LENGTH_LONG).show()
    }

    /** Hands each share-post result to the given handler. */
    class ShareResultObserver(private val handler: (Resource<MessageResponse>) -> Unit) :
        Observer<Resource<MessageResponse?>> {
        /**
         * The cast changes only the static type argument, which is erased at run time, so it does
         * not fail here. A null payload inside the Resource still reaches the handler.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Resource<MessageResponse?>) {
            handler(value as Resource<MessageResponse>)
        }
    }

    companion object {
        /**
         * The step reads these arguments in onActivityCreated: its share settings under
         * "instagram", the scholarship document under "scholarship_document" and the Base64 share text
         * under "share_text".
         */
        fun newInstance(
            instagram: ScholarshipSocialShareModel.Data.SocialShare.SocialData?,
            scholarshipDocument: String?,
            shareText: String?
        ): InstagramShareFragment = InstagramShareFragment().apply {
            // The values go into arguments, which the framework keeps when it recreates the
            // fragment, rather than into constructor parameters.
            arguments = Bundle().apply {
                putParcelable("instagram", instagram)
                putString("scholarship_document", scholarshipDocument)
                putString("share_text", shareText)
            }
        }
    }
}
