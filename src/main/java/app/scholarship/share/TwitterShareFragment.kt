package app.scholarship.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.DocumentAdapter
import app.core.resource.Resource
import app.databinding.FragmentFacebookUploadBinding
import app.dialog2.FilePickerDialog
import app.error.model.MessageResponse
import app.kyc2.DocData
import app.location.permission.LocationPermissionFragment
import app.scholarship.observer.ActionListener
import app.scholarship.ui.ClickDispatcher
import app.scholarship.viewmodel.ScholarshipActivityViewModel
import app.utils.LoadingDialog
import app.utils.decodeBase64
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.imagecompressor.CompressionViewModel
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel.Data.SocialShare.SocialData
import com.nordavex.app.scholarship.ui.activity.ScholarshipSocialUploadActivity
import java.io.File
import kotlinx.coroutines.launch
import session.SessionPrefs

/**
 * The Twitter step of the social-share upload flow, on the same layout as the Facebook and
 * Instagram steps: download the scholarship image, share it, upload a screenshot and send it. The
 * host must be ScholarshipSocialUploadActivity and implement ActionListener.
 */
class TwitterShareFragment : LocationPermissionFragment() {

    lateinit var binding: FragmentFacebookUploadBinding
    var socialData: SocialData? = null
    var progressDialog: LoadingDialog? = null
    var sessionPrefs: SessionPrefs? = null
    var documentPath: String? = null
    var shareText: String? = null
    var uploadActivity: ScholarshipSocialUploadActivity? = null
    var uploadListener: ActionListener? = null
    var compressionViewModel: CompressionViewModel? = null

    /** Tapping the add tile opens the picker; picked images go through ScholarshipFilePickListener. */
    val adapter: DocumentAdapter = DocumentAdapter {
        FilePickerDialog().showFilePickerAllOptions(childFragmentManager, ScholarshipFilePickListener(this))
    }

    // Shared with the hosting activity
    @get:JvmName("viewModelDelegate") private val viewModel: ScholarshipActivityViewModel by viewModels(ownerProducer = { requireActivity() })

    fun getViewModel(): ScholarshipActivityViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFacebookUploadBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressDialog = LoadingDialog(activity)
        sessionPrefs = SessionPrefs.getInstance(activity)
        compressionViewModel = activity?.run { ViewModelProvider(this)[CompressionViewModel::class.java] }
        adapter.limit = 0
        arguments?.let {
            it.getString("scholarship_document")?.let { document ->
                documentPath = document
                Glide.with(this).asBitmap().load(document).into(ScholarshipImageTarget(this))
            }
            socialData = it.getParcelable("twitter")
            // The share text arrives Base64-encoded in the arguments.
            shareText = it.getString("share_text")?.decodeBase64()
        }
        binding.uploadList.adapter = adapter
        socialData?.isVideo?.let {
            binding.videoText.visibility = if (it) View.VISIBLE else View.GONE
            binding.playVideoText.visibility = if (it) View.VISIBLE else View.GONE
            binding.videoView.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                binding.videoText.text = socialData?.video?.videoText
                binding.playVideoText.text = getString(R.string.play_video)
                binding.playVideoText.setOnClickListener(StepButtonClickListener(this, 0))
            }
        }
        binding.headerText.text = socialData?.headerText
        binding.step2Text.text = socialData?.shareDownloadText
        binding.shareStep3Text.text = socialData?.uploadText
        // Upload stays locked until the image has been downloaded or an earlier upload exists.
        adapter.enabled = sessionPrefs?.getTwitterStatus() == true
        binding.uploadFbText.isEnabled = sessionPrefs?.getTwitterStatus() == true
        if (sessionPrefs?.getTwitterStatus() == true) {
            binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
            binding.shareFbText.text = getString(R.string.social_downloaded)
        } else {
            binding.shareFbText.text = getString(R.string.social_download)
        }
        if (!socialData?.mediaPath.isNullOrEmpty()) {
            adapter.addDocument(DocData("image/*", socialData?.actualPath, socialData?.mediaPath))
            adapter.enabled = true
            binding.uploadFbText.text = getString(R.string.social_uploaded)
            binding.uploadFbText.isEnabled = true
            binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
        }
        binding.shareFbText.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.uploadFbText.setOnClickListener(ClickDispatcher(this, 4))
        // Each compressed image is uploaded as soon as it is emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            compressionViewModel?.publicFileEvents?.collect { compressed -> shareFile(this@TwitterShareFragment, compressed) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        uploadActivity = context as ScholarshipSocialUploadActivity
        uploadListener = context as ActionListener
    }

    override fun onDetach() {
        super.onDetach()
        uploadListener = null
    }

    /** The host's back and Next controls are rebound on every resume to act for this step. */
    override fun onResume() {
        super.onResume()
        uploadActivity?.binding?.titleText?.setOnClickListener { activity?.onBackPressed() }
        uploadActivity?.binding?.subtitleText?.text = getString(R.string.next)
        uploadActivity?.binding?.subtitleText?.setOnClickListener(StepButtonClickListener(this, 1))
    }

    override fun onLocationAvailable() {
    }

    /** Does nothing when the dialog is absent or already hidden. */
    fun dismissProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Runs when the scholarship image has been downloaded: records it and unlocks the upload. */
    class FileDownloadedFunction(private val fragment: TwitterShareFragment) : () -> Unit {
        override fun invoke() {
            fragment.sessionPrefs?.setTwitterStatus(true)
            fragment.binding.uploadFbText.isEnabled = true
            fragment.binding.shareFbText.text = fragment.getString(R.string.social_downloaded)
            fragment.binding.uploadFbText.setBackgroundResource(R.drawable.btn_border_get_started)
            fragment.adapter.enableItems()
            Toast.makeText(fragment.context, fragment.getString(R.string.download_text_pictures), Toast.LENGTH_LONG).show()
        }
    }

    /** Hands each share-post result to the given handler. */
    class ObserverWrapper(private val handler: (Resource<MessageResponse>) -> Unit) :
        Observer<Resource<MessageResponse?>> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Resource<MessageResponse?>) {
            handler(value as Resource<MessageResponse>)
        }
    }

    companion object {
        /** Uploads the picked (or compressed) image as the Twitter screenshot. */
        @JvmStatic
        fun shareFile(fragment: TwitterShareFragment, file: File) {
            fragment.viewModel.uploadShareImage(file, "twitter")
            fragment.viewModel.twitterResult.removeObservers(fragment.viewLifecycleOwner)
            fragment.viewModel.twitterResult.observe(fragment.viewLifecycleOwner) { result ->
                result?.let { TwitterUploadResultHandler(fragment).invoke(it as Resource<app.error.model.DocumentModel>) }
            }
        }

        /**
         * The step reads these arguments in onActivityCreated: its share settings under "twitter",
         * the scholarship document under "scholarship_document" and the Base64 share text under
         * "share_text".
         */
        fun newInstance(twitter: SocialData?, scholarshipDocument: String?, shareText: String?): TwitterShareFragment =
            TwitterShareFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("twitter", twitter)
                    putString("scholarship_document", scholarshipDocument)
                    putString("share_text", shareText)
                }
            }
    }
}
