/*
 * Shows the details of one consent request and lets the user approve or reject it. onCreate relies
 * on the base class having read the launch flags and built OnemoneyApp.sdkClient. It then shows a
 * non-cancelable progress dialog, binds the views and sets header and details visibility from the
 * flags. Click and check handling goes to listener objects that receive this activity. It requests
 * the FIP list and the consent details through the shared client, each only while a network is
 * available, and results for request codes 124 and 125 are passed back to the caller before the
 * screen closes.
 */
package com.prilalia.android.commonsdk.activity

import app.bank.accounts.ConsentAccountAdapter
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalia.android.commonsdk.OnemoneyApp
import app.util.BackClickListener
import app.util.ConsentDetailsApproveClickListener
import app.util.ConsentCheckedListener
import app.util.ConsentDetailsBackListener
import app.util.ConsentDetailsErrorCallback
import app.util.ConsentDetailsToggleListener
import app.util.ConsentRejectDialogListener
import app.util.FipListCallback
import app.consent.res.ConsentStringResources
import app.consent.res.LayoutResources
import app.consent.res.ResourceIds
import app.dialog.ConnectionUtils
import com.prilalia.custom.models.input.AccountParams
import com.prilalia.custom.models.output.Fip

class OnemoneyConsentDetailsActivity : OnemoneyBaseActivity() {
    var linkAnotherAccount: AppCompatButton? = null
    @JvmField var linkedAccountsList: RecyclerView? = null
    var consentFrom: AppCompatTextView? = null
    var consentTo: AppCompatTextView? = null
    var consentData: AppCompatTextView? = null
    var frequencyOfFetch: AppCompatTextView? = null
    var purpose: AppCompatTextView? = null
    var consentValid: AppCompatTextView? = null
    var consentDataDeleted: AppCompatTextView? = null
    @JvmField var selectAllCheck: AppCompatCheckBox? = null
    var checkboxAuthorise: AppCompatCheckBox? = null
    var rejectButton: AppCompatButton? = null
    var approveButton: AppCompatButton? = null
    /**
     * Both lists are replaced with fresh empty lists in each onCreate.
     */
    @JvmField var linkedAccounts: ArrayList<AccountParams> = ArrayList()
    @JvmField var selectedFipIds: ArrayList<Fip> = ArrayList()
    @JvmField var accountsAdapter: ConsentAccountAdapter? = null
    @JvmField var consentViewMoreImage: AppCompatImageView? = null
    @JvmField var viewMoreLayout: LinearLayout? = null
    @JvmField var isActionPending = false
    @JvmField var isAuthorised = false
    var headerText: AppCompatTextView? = null
    var headerImageView: AppCompatImageView? = null
    var backImage: AppCompatImageView? = null
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * Maps each data-type code to its localized label and joins the labels with a comma and a
     * space; for example [SUMMARY, TRANSACTIONS] gives the summary label, ", ", then the
     * transactions label. Any other code still adds the text of the empty_string resource, so the
     * output keeps one entry per input, and an empty list gives an empty string.
     */
    fun formatDataTypes(data: List<String>): String {
        val formattedData = ArrayList<String>()
        for (d in data) {
            when (d) {
                "SUMMARY" -> formattedData.add(getString(ConsentStringResources.summary))
                "PROFILE" -> formattedData.add(getString(ConsentStringResources.profile))
                "TRANSACTIONS" -> formattedData.add(getString(ConsentStringResources.transactions))
                else -> formattedData.add(getString(ConsentStringResources.empty_string))
            }
        }
        return TextUtils.join(", ", formattedData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first because it fills headerImage, consentViewMore and consentHandle and sets
        // up the shared client used below.
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.consent_details_layout)
        selectedFipIds = ArrayList()
        linkedAccounts = ArrayList()
        var sharedPreferences = getSharedPreferences("OnemoneyPrefs", MODE_PRIVATE)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(ConsentStringResources.please_wait))
        // The user cannot cancel the dialog; in this method it is dismissed only when no network
        // is found.
        progressDialog!!.show()
        progressDialog!!.setCancelable(false)
        linkAnotherAccount = findViewById(ResourceIds.link_another_account)
        linkedAccountsList = findViewById(ResourceIds.linked_accounts_list)
        consentFrom = findViewById(ResourceIds.consent_from)
        consentTo = findViewById(ResourceIds.consent_to)
        consentData = findViewById(ResourceIds.consent_data)
        frequencyOfFetch = findViewById(ResourceIds.frequency_of_fetch)
        purpose = findViewById(ResourceIds.txt_purpose)
        consentValid = findViewById(ResourceIds.consent_valid)
        consentDataDeleted = findViewById(ResourceIds.consent_data_deleted)
        selectAllCheck = findViewById(ResourceIds.select_all_check)
        checkboxAuthorise = findViewById(ResourceIds.checkbox_authorise)
        rejectButton = findViewById(ResourceIds.bt_reject)
        approveButton = findViewById(ResourceIds.bt_approve)
        consentViewMoreImage = findViewById(ResourceIds.consent_view_more)
        viewMoreLayout = findViewById(ResourceIds.view_more_layout)
        backImage = findViewById(ResourceIds.back_image)
        headerImageView = findViewById(ResourceIds.header_image)
        headerText = findViewById(ResourceIds.header_text)
        // headerImage chooses between the image header and the text header, so exactly one of them
        // is visible.
        if (headerImage) {
            headerImageView!!.visibility = View.VISIBLE
            headerText!!.visibility = View.GONE
        } else {
            headerText!!.visibility = View.VISIBLE
            headerImageView!!.visibility = View.GONE
        }
        linkedAccountsList!!.setHasFixedSize(true)
        linkedAccountsList!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Each listener receives this activity so it can act on the activity's views and fields.
        checkboxAuthorise!!.setOnCheckedChangeListener(ConsentCheckedListener(this))
        // When view-more is enabled, the details start collapsed behind the toggle image;
        // otherwise they are shown and the toggle is hidden.
        if (consentViewMore) {
            consentViewMoreImage!!.visibility = View.VISIBLE
            viewMoreLayout!!.visibility = View.GONE
        } else {
            consentViewMoreImage!!.visibility = View.GONE
            viewMoreLayout!!.visibility = View.VISIBLE
        }
        backImage!!.setOnClickListener(BackClickListener(this))
        consentViewMoreImage!!.setOnClickListener(ConsentDetailsToggleListener(this))
        linkAnotherAccount!!.setOnClickListener(ConsentDetailsBackListener(this))
        rejectButton!!.setOnClickListener(ConsentRejectDialogListener(this))
        approveButton!!.setOnClickListener(ConsentDetailsApproveClickListener(this))
        // Records whether the first check already showed the no-internet dialog, so the second
        // check does not show it again.
        var noInternetShown = false
        // Network availability is checked separately for each request, so if connectivity changes
        // between the checks, one request can be sent while the other is skipped.
        if (ConnectionUtils.isNetworkAvailable(this)) {
            // sdkClient!! throws if the base class neither built nor found a client.
            OnemoneyApp.sdkClient!!.getFipList(FipListCallback(this))
        } else {
            progressDialog!!.dismiss()
            ConnectionUtils.showNoInternetDialog(this)
            noInternetShown = true
        }
        if (ConnectionUtils.isNetworkAvailable(this)) {
            val consentStatusHandles = ArrayList<String?>()
            // The consent handle is sent as a one-element list and may be null if the extra was
            // missing.
            consentStatusHandles.add(consentHandle)
            OnemoneyApp.sdkClient!!.getConsentDetails(consentStatusHandles, ConsentDetailsErrorCallback(this))
        } else {
            progressDialog!!.dismiss()
            if (!noInternetShown) {
                ConnectionUtils.showNoInternetDialog(this)
            }
        }
    }

    /**
     * Both request codes handle a result the same way: the consent_action_type extra is copied
     * into a new result intent and returned with RESULT_OK, then the screen finishes. Other
     * results are ignored, and a null data intent throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 124) {
                val consentStatus = data!!.getStringExtra("consent_action_type")
                val intent = Intent()
                intent.putExtra("consent_action_type", consentStatus)
                setResult(RESULT_OK, intent)
                finish()
            }
            if (requestCode == 125) {
                val consentStatus = data!!.getStringExtra(
                    "consent_action_type"
                )
                val intent = Intent()
                intent.putExtra("consent_action_type", consentStatus)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
