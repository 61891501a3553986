/*
 * Drives one step of a salaried user's basic-info form: it inflates the layout, attaches input
 * styling and per-field listeners, and loads the qualification list through the view model.
 * onViewCreated must run before any click handling, since it creates the calendar, loading dialog,
 * loggers and view model that onClick and the Next button rely on. Taps on the date-of-birth field
 * open a date picker bounded by age limits from remote config. The Next button is rebound on each
 * resume to log usage and then hand off to a shared click dispatcher. The qualification response
 * is handled by a separate handler object that receives this fragment.
 */
package app.itemclick

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.analytics2.FirebaseEventLogger
import app.createticket.di.CreateTicketFocusListener
import app.databinding.BasicInfoBinding
import app.dialog2.DatePickerDialogHelper
import app.inapp.htmlview.InAppFocusChangeListener
import app.pan.KycHelper
import app.kyc2.QualificationListResponse
import app.salaried.viewmodel.SalariedBasicInfoViewModel
import app.settings.TextInputUtils
import app.ui.listeners2.FragmentRadioListener
import app.ui.listeners2.SelectionRadioListener
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import com.nordavex.app.salaried.kyc.entities.SalariedData
import com.tordaza.TordaZa
import ralribex.KycFocusChangeListener
import session.SessionPrefs
import java.util.Calendar

class SalariedBasicInfoFragment : Hilt_SalariedBasicInfoFragment(), View.OnClickListener {
    /**
     * Null until onCreateView binds the inflated layout, so every view access goes through safe
     * calls.
     */
    var binding: app.databinding.BasicInfoBinding? = null
    var popupMenu: PopupMenu? = null
    var selectedQualificationId: Int? = null
    var fkProfessionTypeId: String? = null
    private var helper: KycHelper? = null
    internal var dobCalendar: Calendar? = null
    internal var viewModel: SalariedBasicInfoViewModel? = null
    internal var progressDialog: LoadingDialog? = null
    internal var salariedData: SalariedData? = null
    internal var qualificationList: List<QualificationListResponse.Qualification>? = null
    var sessionManager: FirebaseEventLogger? = null
    internal var loginSession: SessionPrefs? = null
    /**
     * This field is filled in onAttach.
     */
    internal var appContext: Context? = null
    internal var savedName: String? = null
    internal var savedDob: String? = null
    /** Reports the share of personal info filled (injected). */
    lateinit var onBoardingAnalyticsUseCase: KycHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.appContext = context
    }

    override fun onClick(view: View?) {
        if (view?.id == binding?.etDob?.id) {
            // Stays null only until onViewCreated creates it, so a tap before then opens no
            // picker.
            if (dobCalendar != null) {
                // Each bound is today moved back by an age in whole years; with a minimum age of
                // 21, minAgeCal is exactly 21 years before today and is the latest birth date
                // allowed.
                val minAgeCal = Calendar.getInstance()
                val maxAgeCal = Calendar.getInstance()
                val minAge = RemoteConfig.getInstance().salariedUserMinAge().toInt()
                val maxAge = RemoteConfig.getInstance().salariedUserMaxAge().toInt()
                minAgeCal.add(Calendar.YEAR, -minAge)
                // A larger maximum age moves this calendar further back, so maxAgeCal is the
                // earliest allowed date and is passed first below.
                maxAgeCal.add(Calendar.YEAR, -maxAge)
                if (binding?.etDob?.text.isNullOrEmpty()) {
                    // With no date entered yet, the stored calendar becomes the youngest allowed
                    // birth date.
                    dobCalendar = minAgeCal
                }
                // No picker is shown while the fragment is detached, because context is then null.
                val dialogHelper = context?.let { DatePickerDialogHelper(it) }
                // The field's current text and the "dd-MMM-yyyy" pattern go to the picker
                // together, and BirthDateListener receives the chosen date.
                dialogHelper?.showDatePicker(
                    BirthDateListener(this),
                    maxAgeCal.time,
                    minAgeCal.time,
                    binding?.etDob?.text.toString(),
                    "dd-MMM-yyyy"
                )
            }
        } else if (view?.id == binding?.etQualification?.id) {
            // Does nothing while popupMenu is null.
            popupMenu?.show()
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val inflate = layoutInflater.inflate(
            R.layout.salaried_fragment_basic_info_step1,
            viewGroup, false
        )
        binding = BasicInfoBinding.bind(inflate)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        TordaZa.startScreen("Salaried_Basic_User_Info_Screen")
        // The host activity must be SalariedBasicInfoActivity; any other host makes this cast
        // throw.
        val activity = appContext as SalariedBasicInfoActivity
        // Setting the listener on every resume replaces the previous one, so the button never
        // holds two handlers.
        activity.btnNext?.setOnClickListener {
            val sessionManager = sessionManager
            // The screen counter is incremented before the usage event is logged.
            sessionManager!!.totalScreens++
            sessionManager.getUsageData("Salaried_Basic_User_Info_Screen",
                ClickTarget.NEXT_BTN)
            // The step's checks and the name save (ClickDispatcher kind 19).
            app.clicklisteners.ClickDispatcher(this, 19).onClick(it)

        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        progressDialog = LoadingDialog(activity)
        // Starts as today, so the date-of-birth guard in onClick passes once the view exists.
        dobCalendar = Calendar.getInstance()
        sessionManager = context?.let { FirebaseEventLogger.getInstance(it) }
        loginSession = SessionPrefs.getInstance(context)
        fkProfessionTypeId = SessionPrefs.getInstance(context).loginData.fkProfessionTypeId
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(
            SalariedBasicInfoViewModel::class.java
        )
        salariedData = arguments?.getParcelable("SALARIED")
        binding?.etQualification?.setOnClickListener(this)
        binding?.etDob?.setOnClickListener(this)
        binding?.tilFirstName?.let { TextInputUtils.applyDefaults(it) }
        binding?.tilMiddleName?.let { TextInputUtils.applyDefaults(it) }
        binding?.tilLastName?.let { TextInputUtils.applyDefaults(it) }
        binding?.tilDob?.let { TextInputUtils.applyDefaults(it) }
        binding?.tilQualification?.let { TextInputUtils.applyDefaults(it) }
        binding?.tilFatherName?.let { TextInputUtils.applyDefaults(it) }
        binding?.tilMotherName?.let { TextInputUtils.applyDefaults(it) }

        // Each listener gets this fragment plus an integer key, and some keys repeat across
        // different listener classes.
        binding?.etFirstName?.onFocusChangeListener = FieldFocusListener(this, 0)
        binding?.etMiddleName?.onFocusChangeListener = InAppFocusChangeListener(this, 6)
        binding?.etLastName?.onFocusChangeListener = KycFocusChangeListener(this, 1)
        binding?.etFatherName?.onFocusChangeListener = CreateTicketFocusListener(this, 1)
        binding?.etMotherName?.onFocusChangeListener = FieldFocusListener(this, 1)
        binding?.rgGender?.setOnCheckedChangeListener(SelectionRadioListener(this, 3))
        binding?.rgMaritalStatus?.setOnCheckedChangeListener(
            FragmentRadioListener(
                this,
                2
            )
        )

        Log.v("TordaZaEventHelper", "startTimer:  " + "Salaried_Basic_User_Info_Screen")
        TordaZa.startTimer("Salaried_Basic_User_Info_Screen")
        // The fetch is requested before the observer is attached; LiveData still delivers the
        // latest value to an observer added later.
        viewModel?.fetchQualificationList()
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel?.employmentResult?.observe(
            viewLifecycleOwner
        ) { responseResource ->
            QualificationResponseHandler(this).invoke(
                responseResource
            )
        }
    }

    companion object {
        /**
         * Only dismisses a dialog that exists and is showing, so calling it repeatedly or before
         * onViewCreated has no effect.
         */
        internal fun dismissProgress(fragment: SalariedBasicInfoFragment) {
            if (fragment.progressDialog != null && fragment.progressDialog!!.isShowing) {
                fragment.progressDialog!!.dismiss()
            }
        }

    }
}
