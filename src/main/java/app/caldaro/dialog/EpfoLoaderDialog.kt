/*
 * Shows a full-width loader that can't be cancelled, with an animation and a 30-second countdown.
 * onViewCreated starts a LoaderCountdownTimer that rewrites the message text each second. When the
 * timer runs out, it dismisses the dialog and reports a waiting status through onStatusChanged.
 * Dismissal or destruction cancels the timer, so it stops writing to the binding.
 */
package app.caldaro.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.LottieTextBinding
import app.util.AppUtils
import com.nordavex.app.R
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

class EpfoLoaderDialog : DialogFragment() {

    /**
     * Assigned in onCreateView. The timer's ticks read it, so it must not be touched before the
     * view exists.
     */
    lateinit var binding: LottieTextBinding

    /**
     * The default ignores the status, so the timer's waiting status is dropped unless a handler is
     * assigned.
     */
    var onStatusChanged: (EpfoStatus) -> Unit = {}

    private var timer: CountDownTimer? = null

    /**
     * Elapsed-realtime timestamp of the last show. It stays 0 until the first call, so the first
     * call always passes the interval check.
     */
    private var lastShownAt = 0L

    /**
     * Shows the loader unless it is already up or was shown less than 800 ms ago (the click
     * debounce interval), so a double tap on verify opens it once.
     */
    fun showWithDebounce(fragmentManager: FragmentManager) {
        val now = SystemClock.elapsedRealtime()
        if (isAdded || now - lastShownAt < 800L) return
        lastShownAt = now
        show(fragmentManager, EpfoLoaderDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps can't close it. Only the timer or an explicit dismiss
        // does.
        dialog?.setCancelable(false)
        dialog?.getWindow()?.let { window ->
            AppUtils.setWindowColor(Color.TRANSPARENT, window)
        }
        binding = LottieTextBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is already set at this point, which each tick of the timer needs.
        timer = LoaderCountdownTimer(this).start()
        binding.animationView.apply {
            setAnimation(R.raw.epfo_transfer_loader)
            playAnimation()
        }
    }
}
