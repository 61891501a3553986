package ralribex

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import analytics.AccountEditorActionListener
import app.analytics2.FirebaseEventLogger
import app.core.resource.ResultState
import app.email.EmailViewModel
import app.email.FetchVerifyEmailRequest
import app.email.VerifyEmailRequest
import com.nordavex.app.R
import session.SessionPrefs

/**
 * Asks the user for an email id; Done on the keyboard (or Save) checks that it is free and, if so,
 * makes it the user's (EmailUpdateObserver). The e-mail the user holds is then shown: from there a
 * tap changes it, the link is sent to it (EmailVerificationResponseHandler), and Continue, once the
 * server finds it verified, goes on with the profile (ProfileFullTimerObserver).
 */
class EmailVerificationDialog : DialogFragment() {

    /** The dialog's views; null while no view exists. */
    class Binding(val root: View) {
        // The form: the e-mail field (read under both names) and its Save button
        val contentLayout: View = root.findViewById(R.id.content_layout)
        val etEmail: EditText = root.findViewById(R.id.et_email)
        val emailEditText: EditText get() = etEmail
        val buttonView: Button = root.findViewById(R.id.button_view)
        // The e-mail the user holds, with the verification link and Continue
        val cslRootLayout: View = root.findViewById(R.id.csl_root_layout)
        val currentEmailView: TextView = root.findViewById(R.id.tv_current_email)
        val sendLinkView: TextView = root.findViewById(R.id.tv_send_link)
        val continueView: TextView = root.findViewById(R.id.tv_continue)
        val progressView: ProgressBar = root.findViewById(R.id.progress_view)
    }

    var binding: Binding? = null
    var helper: FirebaseEventLogger? = null
    var session: SessionPrefs? = null
    private var viewModel: EmailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_email_verification, container, false)
        return Binding(view).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper = FirebaseEventLogger.getInstance(requireContext())
        session = SessionPrefs.getInstance(requireActivity())
        viewModel = ViewModelProvider(this)[EmailViewModel::class.java]
        binding?.etEmail?.setOnEditorActionListener(AccountEditorActionListener(this, 1))
        binding?.buttonView?.setOnClickListener { if (validateEmail()) checkUniqueEmail(binding?.etEmail?.text.toString()) }
        binding?.currentEmailView?.setOnClickListener {
            binding?.cslRootLayout?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.buttonView?.visibility = View.VISIBLE
        }
        binding?.sendLinkView?.setOnClickListener {
            viewModel?.verifyEmail(VerifyEmailRequest(emailId = session?.getEmailId(), userId = session?.userId))
        }
        binding?.continueView?.setOnClickListener {
            viewModel?.fetchVerifyEmail(FetchVerifyEmailRequest(session?.loginData?.passkey, session?.userId, session?.loginData?.fkProfessionTypeId))
        }

        viewModel?.getUniqueEmailLiveData()?.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> it.data?.takeIf { d -> d.error != true }?.let { _ ->
                    // The email is free: it becomes the user's (the same call as the link's, under
                    // its own result).
                    viewModel?.resendEmail(VerifyEmailRequest(emailId = binding?.etEmail?.text.toString(), userId = session?.userId))
                }
                ResultState.ERROR -> binding?.etEmail?.error = it.data?.raws?.status?.errorMessage
                else -> {}
            }
        }
        viewModel?.getResendEmailLiveData()?.observe(viewLifecycleOwner, EmailUpdateObserver(this))
        viewModel?.getVerifyEmailLiveData()?.observe(viewLifecycleOwner, EmailVerificationResponseHandler(this))
        viewModel?.getFetchVerifyEmailLiveData()?.observe(viewLifecycleOwner, ProfileFullTimerObserver(this))
        if (session?.getEmailId().isNullOrBlank()) {
            binding?.contentLayout?.visibility = View.VISIBLE
        } else {
            showCurrentEmail()
        }
    }

    /** Shows the e-mail the session holds, from which the link is sent; the form hides. */
    fun showCurrentEmail() {
        binding?.currentEmailView?.text = session?.getEmailId()
        binding?.contentLayout?.visibility = View.GONE
        binding?.cslRootLayout?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showDialog(fm: FragmentManager) {
        show(fm, "EmailVerificationDialog")
    }

    /** An email is valid when it is not blank and has the form of an address; otherwise the field shows why. */
    fun validateEmail(): Boolean {
        val email = binding?.etEmail?.text?.toString()?.trim().orEmpty()
        val valid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        binding?.etEmail?.error = if (valid) null else "Please enter a valid email id"
        return valid
    }

    fun checkUniqueEmail(email: String) {
        viewModel?.uniqueEmail(VerifyEmailRequest(emailId = email.trim(), userId = session?.userId))
    }
}
