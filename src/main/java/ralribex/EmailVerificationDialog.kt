package ralribex

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import analytics.AccountEditorActionListener
import app.analytics2.AnalyticsTracker2
import app.core.resource.ResultState
import app.email.EmailViewModel
import app.email.VerifyEmailRequest
import app.utils.showFragmentError
import app.utils.showToast
import com.nordavex.app.R
import session.SessionPrefs

/**
 * Asks the user for an email id; Done on the keyboard checks that it is free and, if so, sends the
 * verification link to it.
 */
class EmailVerificationDialog : DialogFragment() {

    /** The dialog's views; null while no view exists. */
    class Binding(val root: View) {
        val etEmail: EditText = root.findViewById(R.id.et_email)
    }

    var binding: Binding? = null
    var helper: AnalyticsTracker2? = null
    var session: SessionPrefs? = null
    private var viewModel: EmailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_email_verification, container, false)
        return Binding(view).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper = AnalyticsTracker2.getInstance(requireContext())
        session = SessionPrefs.getInstance(requireActivity())
        viewModel = ViewModelProvider(this)[EmailViewModel::class.java]
        binding?.etEmail?.setOnEditorActionListener(AccountEditorActionListener(this, 1))

        viewModel?.getUniqueEmailLiveData()?.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> it.data?.takeIf { d -> d.error != true }?.let { _ ->
                    // The email is free: send the verification link to it.
                    viewModel?.verifyEmail(VerifyEmailRequest(emailId = binding?.etEmail?.text.toString(), userId = session?.userId))
                }
                ResultState.ERROR -> binding?.etEmail?.error = it.data?.raws?.status?.errorMessage
                else -> {}
            }
        }
        viewModel?.getVerifyEmailLiveData()?.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> it.data?.raws?.successMessage?.let { _ ->
                    showToast(requireContext(), "Email verification link sent successfully")
                    dismiss()
                }
                ResultState.ERROR -> showFragmentError(this, it.errorCode, it.data?.raws?.errorMessage)
                else -> {}
            }
        }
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
