package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FourTextBinding
import app.scholarship.share.ClickRouter
import app.scholarship.share.ViewClickDispatcher
import com.nordavex.app.R

/**
 * Shown when the interview summary has been emailed (layout_gpt_email_dialog). The description
 * names the address it went to and the attempts line tells how many interviews are left. Each
 * button dismisses the dialog and hands its choice to [onAction]: "interview-details" (try again)
 * or "get-cash" (go home).
 */
class InterviewDetailsDialog : DialogFragment() {

    lateinit var binding: FourTextBinding
    var onAction: (String) -> Unit = {}
    private var email: String? = null
    private var attempts: Int = 0

    /** Sets what the dialog shows and who hears the choice; call before show(). */
    fun configure(onAction: (String) -> Unit, email: String?, attempts: Int): InterviewDetailsDialog {
        this.onAction = onAction
        this.email = email
        this.attempts = attempts
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gpt_email_dialog, container, false)
        binding.fourthText.text = email.orEmpty()
        binding.thirdText.text =
            if (attempts == 1) getString(R.string.last_attempt) else attempts.toString()
        // firstText is the go-home button, secondText the try-again button.
        binding.firstText.setOnClickListener(ViewClickDispatcher(this, 23))
        binding.secondText.setOnClickListener(ClickRouter(this, 23))
        return binding.root
    }
}
