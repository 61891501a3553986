/*
 * Plays the video named by the "url" argument in a full-window dialog, with the "title" text, a
 * seek bar, elapsed and total time labels, and buttons for volume, fullscreen and closing. The
 * lifecycle drives playback: onStart builds the VideoView setup and starts two once-per-second UI
 * loops on progressHandler, onPause and onStop pause the video and record its position, and
 * onResume seeks back and, after a trip to the background, stays paused with the controls shown.
 * Controls are shown and hidden by alpha animations on binding views. Fullscreen requests
 * landscape and resizes the VideoView's ConstraintLayout params, and a back press leaves
 * fullscreen before it dismisses the dialog.
 */
package app.faq2

import app.popup.TouchListener
import android.view.MotionEvent
import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.MediaController
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.VideoPlayerBinding
import app.ui.UiStatus
import com.nordavex.app.R

class FaqVideoDialog : DialogFragment() {

    private lateinit var binding: VideoPlayerBinding
    /**
     * Set when the overlay pauses the video; the next overlay tap that resumes it schedules a
     * fade-out of the controls after 1200 ms, then clears the flag.
     */
    private var flag = false
    private var mp: MediaPlayer? = null
    /**
     * Read by onVideoTouch, which skips its reveal-and-fade while the overlay has the video
     * paused.
     */
    private var isPaused = false
    /**
     * Playback position in ms, saved in onPause and sought to in onResume; it stays null until the
     * first pause, so the first onResume does not seek.
     */
    private var currentPosition: Int? = null
    var isVolumeOn = true
    /**
     * Becomes true at the first onPause or onStop and is never set back to false in this class, so
     * later prepares neither show the progress bar nor auto-start.
     */
    private var goneToBackground: Boolean? = false
    var isItFullScreen = false
    /**
     * Main-looper handler shared by both update loops in initializePlayer; onStop clears every
     * callback on it at once.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /**
     * Builds and returns a separate dialog rather than configuring this one; a null url or title
     * leaves that key out, so the later getString returns null.
     */
    fun newInstance(url: String?, title: String?): FaqVideoDialog {
        return FaqVideoDialog().apply {
            arguments = Bundle().run {
                url?.let {
                    putString("url", it)
                }
                title?.let {
                    putString("title", it)
                }
                // run yields the block's last value, so returning this makes the Bundle itself the
                // arguments.
                this
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FaqRevampVideoDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press exits fullscreen first, and only dismisses the dialog when the video is not
        // in fullscreen.
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                when (isItFullScreen) {
                    true -> restoreFullScreen()
                    false -> this@FaqVideoDialog.dialog?.dismiss()
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_faq_video, container, false)

        dialog?.apply {
            // With cancel and outside touch disabled, the dialog closes only through the
            // overridden back handler or playButton.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(R.color.video_player_background)
        }

        return binding.getRoot()
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusText.text = arguments?.getString("title")
        clickListeners()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        currentPosition?.let {
            binding.videoView.seekTo(it) }
        // After a return from the background the video is kept paused and the controls are left
        // visible, even though onResume already sought to the saved position.
        if(goneToBackground == true){
            binding.videoView.pause()
            hideControls()
        }
    }

    override fun onPause() {
        super.onPause()
        goneToBackground = true
        currentPosition = binding.videoView.currentPosition
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Stops both update loops; they start again because onStart calls initializePlayer on
        // every start.
        progressHandler.removeCallbacksAndMessages(null)
        goneToBackground = true
        releasePlayer()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun clickListeners() {
        binding.videoView.setOnTouchListener(TouchListener(this, 1))

        // Tapping the overlay toggles play and pause. On resume, rewindButton fades out and
        // forwardButton fades in.
        binding.overlay.setOnClickListener {
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                hideControls()
                flag = true
                isPaused = true
            } else {
                binding.videoView.start()
                binding.rewindButton.animate().alpha(0.0f).duration = 500
                binding.forwardButton.animate().alpha(1.0f).duration = 500
                if (flag) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.forwardButton.animate().alpha(0f).duration = 500
                        binding.root.animate().alpha(0f).duration = 500
                        binding.closeButton.animate().alpha(0f).duration = 500
                    }, 1200)
                }
                flag = false
                isPaused = false
            }
        }

        // pauseButton toggles fullscreen, closeButton toggles the volume and playButton closes the
        // dialog.
        binding.pauseButton.setOnClickListener {
            if (!isItFullScreen) {
                goFullScreen()
            } else {
                restoreFullScreen()
            }
        }

        binding.closeButton.setOnClickListener {
            if (isVolumeOn) {
                setVolume(false)
            } else {
                setVolume(true)
            }
        }

        binding.playButton.setOnClickListener {
            if(dialog?.isShowing == true){
                dismiss()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getScreenHeight(activity: Activity): Int {
        // On API 30 and later, the height comes from the window bounds minus the system bar
        // insets, ignoring their visibility; earlier versions use the display height minus the
        // decor view's current insets. For example, 2400 minus a top inset of 80 and a bottom
        // inset of 120 gives 2200.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val decorView = requireActivity().window.decorView
            val insets = WindowInsetsCompat.toWindowInsetsCompat(
                decorView.rootWindowInsets,
                decorView
            ).getInsets(WindowInsetsCompat.Type.systemBars())
            resources.displayMetrics.heightPixels - insets.bottom - insets.top
        }
    }

    fun goFullScreen() {
        hideSystemUI()
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        val params: ConstraintLayout.LayoutParams =
            binding.videoView.layoutParams as ConstraintLayout.LayoutParams
        // The width comes from the screen height measured right after the landscape request, with
        // the height matching the parent and a 16:9 ratio.
        params.width = getScreenHeight(requireActivity())
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.dimensionRatio =
            UiStatus.VIDEO_PLAYER_ASPECT_RATIO_16X9.value
        binding.videoView.layoutParams = params
    }

    /**
     * Fades root, closeButton and rewindButton in and forwardButton out, which is the look used
     * while the video is paused.
     */
    private fun hideControls() {
        //Controllers
        binding.rewindButton.animate().alpha(1.0f).duration = 500
        binding.root.animate().alpha(1.0f).duration = 500
        binding.closeButton.animate().alpha(1.0f).duration = 500
        binding.forwardButton.animate().alpha(0.0f).duration = 500
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        isItFullScreen = true
        binding.playButton.visibility = View.GONE
        binding.pauseButton.setImageResource(R.drawable.ic_fullscreen_exit)
    }

    private fun initializePlayer() {
        if(goneToBackground == false){
            binding.progressBar.visibility = View.VISIBLE
        }

        val mediaController = MediaController(requireActivity())
        mediaController.setAnchorView(binding.videoView)
        // The built-in controller is left off; the seek bar and time labels below take its place.
        binding.videoView.setMediaController(null)
        binding.videoView.setVideoURI(Uri.parse(arguments?.getString("url")))
        // The info listener shows the progress bar while buffering and hides it when buffering
        // ends, and it reports every info event as handled.
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setOnInfoListener { mp, what, extra ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
                return@setOnInfoListener true
            }
            binding.progressBar.visibility = View.GONE
            // The seek bar's max is the duration in ms, so progress values and seekTo share one
            // unit.
            binding.seekBar.max = binding.videoView.duration
            mp = mediaPlayer
            // Each prepare resets the volume to on, so a mute does not carry over a restart.
            setVolume(true)
            // Playback starts on its own only before the dialog has ever gone to the background,
            // and the controls fade 1000 ms after the start.
            if(goneToBackground == false){
                binding.videoView.start()
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.forwardButton.animate().alpha(0.0f).duration = 500
                    binding.root.animate().alpha(0.0f).duration = 500
                    binding.closeButton.animate().alpha(0.0f).duration = 500
                }, 1000)
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, seek: Int, fromUser: Boolean) {
                // Only user drags seek the video; progress set by the update loop reports fromUser
                // as false and is ignored.
                if (fromUser) {
                    binding.videoView.seekTo(seek)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        val handler = progressHandler
        // runOnUiThread runs the block right away on the main thread, and each run posts itself
        // again 1000 ms later on progressHandler, so the seek bar tracks the position once per
        // second.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                binding.seekBar.progress = binding.videoView.currentPosition
                handler.postDelayed(this, 1000)
            }
        })

        val handler2 = progressHandler
        // A second self-reposting loop on the same handler updates the elapsed label and the "/
        // mm:ss" total label.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                val currentDuration: Int = binding.videoView.currentPosition
                binding.timeText.text = getTimeDuration(currentDuration)
                binding.durationText.text = String.format("/ %s", getTimeDuration(binding.videoView.duration))
                handler2.postDelayed(this, 1000)
            }
        })
    }

    private fun releasePlayer() {
        // Pauses only when playing, so a video that is already paused keeps its controls as they
        // are.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            hideControls()
        }
    }

    /**
     * Converts ms to "mm:ss", and the minutes wrap at 60 without an hour field. For example,
     * 125000 gives 02:05, and 3725000 also gives 02:05.
     */
    private fun getTimeDuration(duration: Int): String? {
        var duration = duration
        duration /= 1000
        val sec = duration % 60
        duration /= 60
        val min = duration % 60
        duration /= 60
        return String.format("%02d:%02d", min, sec)
    }

    @Suppress("DEPRECATION")
    private fun showSystemUI() {
        isItFullScreen = false
        binding.playButton.visibility = View.VISIBLE
        binding.pauseButton.setImageResource(R.drawable.ic_fullscreen_24)
    }

    fun restoreFullScreen() {
        showSystemUI()
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val params: ConstraintLayout.LayoutParams =
            binding.videoView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        // Sets a 250 dp height and 4 dp side margins scaled by density; at a density of 2.75 that
        // is 687 px and 11 px.
        val height = 250
        val scale = requireActivity().resources.displayMetrics.density
        params.height = (height * scale).toInt()
        val margin = 4
        val scaleM = requireActivity().resources.displayMetrics.density
        params.leftMargin = (margin * scaleM).toInt()
        params.rightMargin = (margin * scaleM).toInt()
        params.dimensionRatio =
            UiStatus.VIDEO_PLAYER_ASPECT_RATIO_16X9.value
        binding.videoView.layoutParams =
            params
    }

    /**
     * Before the first prepare mp is null, so only the flag and the icon change; the prepare
     * callback then applies full volume.
     */
    fun setVolume(volumeOn: Boolean) {
        if (volumeOn) {
            isVolumeOn = true
            binding.closeButton.setImageResource(R.drawable.ic_faq_tutorial_volume_on)
            mp?.setVolume(1f, 1f)
        } else {
            isVolumeOn = false
            binding.closeButton.setImageResource(R.drawable.ic_faq_tutorial_volume_off)
            mp?.setVolume(0f, 0f)
        }
    }

    companion object {
        /** Shows the controls briefly on a touch while the video plays (TouchListener kind 1). */
        @JvmStatic
        fun onVideoTouch(dialog: FaqVideoDialog, view: View?, event: MotionEvent?): Boolean {
            // The reveal-and-fade runs only while the video is not paused by the overlay.
            // Returning false leaves the touch unconsumed.
            with(dialog) {
            if (!isPaused) {
                binding.root.animate().alpha(1.0f).duration = 500
                binding.closeButton.animate().alpha(1.0f).duration = 500
                binding.forwardButton.animate().alpha(0.0f).duration = 500
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.forwardButton.animate().alpha(0.0f).duration = 500
                    binding.root.animate().alpha(0.0f).duration = 500
                    binding.closeButton.animate().alpha(0.0f).duration = 500
                }, 1200)
            }
            }
            return false
        }
    }
}
