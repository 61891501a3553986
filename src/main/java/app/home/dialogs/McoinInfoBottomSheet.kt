package app.home.dialogs

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nordavex.app.R
import app.databinding.CreditFragmentBinding
import app.util.AppUtils

/**
 * Non-cancelable dialog that shows the subtitle and description from its arguments and runs the
 * positive action when a five-second countdown ends.
 */
class McoinInfoBottomSheet : DialogFragment() {

    lateinit var binding: CreditFragmentBinding

    var countDownTimer: CountDownTimer? = null
    // A sheet the fragment manager re-created (after a rotation) has lost the caller's action, so it
    // hands the caller's fragment manager a result under this class's name instead.
    var onPositiveAction: () -> Unit = { parentFragmentManager.setFragmentResult(McoinInfoBottomSheet::class.java.name, Bundle()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps cannot close it, so only the button or the countdown
        // dismisses it.
        dialog?.setCancelable(false)
        dialog?.window?.run { AppUtils.setWindowColor(0, this) }
        binding = CreditFragmentBinding.inflate(layoutInflater, container)
        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog window exists by onStart. It takes full
        // width, and its height fits the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments.run {
            val title = this?.getString("mcoin_title")
            val subtitle = this?.getString("mcoin_subtitle")
            val description = this?.getString("mcoin_description")
            subtitle?.let { binding.subTitleView.text = it }
            description?.let { binding.descriptionView.text = it }
        }

        // Counts down five seconds on the button, then runs the positive action
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left are shown. For example, 4999 ms shows 4 and 1200 ms shows 1.
                val seconds = (millisUntilFinished / 1000) % 60
                binding.startButton.text = getString(R.string.continue_timer, seconds)
            }

            override fun onFinish() {
                this.cancel()
                dismiss()
                onPositiveAction()
            }
        }.start()

        // Tapping the button stops the countdown, dismisses the dialog and runs the positive action.
        binding.startButton.setOnClickListener(app.dialog2.ClickDispatcher2(this, 28))
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        actionOnPositiveButton: () -> Unit,
    ) {
        // The action is kept in a field rather than in the arguments bundle, so it is set only
        // through this call.
        // A sheet the fragment manager re-created runs the default above instead.
        this.onPositiveAction = actionOnPositiveButton
        show(fragmentManager, McoinInfoBottomSheet::class.java.name)
    }

    /**
     * Null strings are stored as they are, and onViewCreated leaves a view's text unchanged when
     * its value is null.
     */
    companion object Factory {
        fun newInstance(
            title: String?,
            subtitle: String?,
            description: String?,
        ): McoinInfoBottomSheet {
            val bundle = Bundle()
            bundle.putString("mcoin_title", title)
            bundle.putString("mcoin_subtitle", subtitle)
            bundle.putString("mcoin_description", description)
            val fragment = McoinInfoBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }
}
