/*
 * Collects and saves the permanent-address page of a multi-page personal-info form, pre-filling it
 * from a shared Aadhaar address, the first local Realm row or a shared profile reply, in that
 * order of preference. onCreateView binds the views, opens a Realm instance, fills the fields and
 * attaches watchers and listeners. When a prefilled address has a pincode, it starts a lookup
 * whose reply may open a suggestion list. Three broadcast receivers, registered in onResume and
 * unregistered in onPause, drive the rest: submit validates the fields, writes them to the form
 * data and Realm and asks the host activity to move on; pincode re-runs the lookup; previous hides
 * the popup. The flags addressLoaded and pincodeChanged, shared between the prefill code, the
 * receivers and the lookup callback, decide whether a lookup reply may show the suggestion popup.
 */
package app.listeners2

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.database.PersonalInfoRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import com.tordaza.TordaZa

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

import app.analytics2.CommonUtils
import app.analytics2.trackPageVisited
import app.analytics2.trackPermanentAddressFilled
import analytics2.ProfessionMapper
import app.util.ImageCaptureUtils
import app.util.AppUtils
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.util2.ToStringAppender
import app.net.ApiRequestCallback
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.profile2.RawsReply
import app.credit.TouchInterceptListener
import app.scholarship.share.ClickRouter
import app.itemclick.ItemClickDispatcher
import app.pincode.PinCodeDetail
import app.pincode.PinCodeEnvelope
import app.jaltevio.AadhaarCard
import app.student.model.StudentFormData
import adapter2.PinCodeAdapter
import session.SessionPrefs
import com.google.gson.Gson
import app.pan.KycHelper

import java.util.HashMap
import java.util.TimeZone

import org.json.JSONObject

/**
 * PermanentAddressFragment — third personal-info page (permanent address).
 *
 * The fragment collects the student's permanent address — street
 * lines, pincode, city, and state. The fields are pre-filled from the
 * cached Aadhaar address, the locally stored Realm row or the stored
 * profile reply. Pincode suggestions are fetched from
 * `profile/getPincodes/` and shown in a popup list.
 *
 * Layout view IDs touched (from `personalinfothirdpage.xml`):
 *   - etinput_street1 / 2 / 3       — street address lines
 *   - etinput_pinCode               — pincode
 *   - etinput_city                  — city (read-only)
 *   - etinput_state                 — state (read-only)
 *   - ll_street1 / ll_pinCode /
 *     ll_city / ll_state            — row containers (for error-border swap)
 *   - tv_errorStreet / tv_errorpin  — inline validation messages
 *   - scrollPAddress                — parent ScrollView for scroll-to-error
 *   - pincodelist                   — pincode-suggestion ListView
 *   - rl_pincodepopup / rl_parent   — the pincode-suggestion popup + parent container
 *
 * Broadcast wire-up:
 *   - THIRDRECEIVER                   → SubmitReceiver, validates and saves the page.
 *   - pincode                         → PincodeReceiver, reloads the Aadhaar address
 *                                       and looks up its pincode.
 *   - THIRDRECEIVER.OnPreviousClicked → PreviousClickReceiver, hides the popup.
 */
@AndroidEntryPoint
class PermanentAddressFragment : Hilt_PermanentAddressFragment() {

    // Bundle forwarded to PersonalInfoMainActivity on Next. Holds the
    // accumulated StudentFormData.
    var resultBundle: Bundle? = null

    /**
     * Inflated layout root from onCreateView; every view lookup below goes through it.
     */
    var rootView: View? = null

    /**
     * Session preferences, read for the stored Aadhaar address and the login data; the code
     * assumes both it and its loginData are non-null.
     */
    var loginStore: SessionPrefs? = null
    var personalData: StudentFormData? = null
    var street1Field: EditText? = null
    var street2Field: EditText? = null
    var street3Field: EditText? = null
    @JvmField var pincodeField: EditText? = null
    @JvmField var cityField: EditText? = null
    @JvmField var stateField: EditText? = null

    /**
     * Injected by Hilt; used only to report the form-fill progress after a successful submit.
     */
    @Inject lateinit var navigator: KycHelper

    /**
     * Set in onAttach, which runs before onCreateView and the receivers, so toasts and analytics
     * can use it without a null check.
     */
    lateinit var hostContext: Context

    // Parser for the pincode-API response.
    lateinit var jsonParser: Gson

    // Set once the address was pre-filled; keeps the suggestion popup hidden.
    @JvmField var addressLoaded = false

    // Also keeps the suggestion popup hidden while set.
    @JvmField var pincodeChanged = false

    /**
     * Profession type id copied from the login data; it is passed to the analytics and progress
     * calls on submit.
     */
    var professionTypeId: String? = null
    @JvmField var query = ""

    // Realm handles for the stored personal info.
    var realm: Realm? = null
    /**
     * Live query over all stored personal-info rows; the code only ever reads and writes index 0,
     * and it needs the Realm in realm to stay open.
     */
    lateinit var realmPersonalInfo: RealmResults<PersonalInfoRealm>

    // Latest pincode-lookup response.
    lateinit var pincodeResponse: PinCodeEnvelope

    // Passed to [PinCodeAdapter].
    var pincodeListener: PinCodeDetail? = null

    // Progress dialog dismissed when the pincode round-trip ends.
    var progressDialog: LoadingDialog? = null

    // ---- Broadcast wire-ups ----
    lateinit var submitReceiver: SubmitReceiver       // THIRDRECEIVER
    /**
     * Each receiver is recreated in onResume, so these hold the instances that the matching
     * onPause must unregister.
     */
    lateinit var pincodeReceiver: PincodeReceiver     // pincode
    lateinit var previousReceiver: PreviousClickReceiver // THIRDRECEIVER.OnPreviousClicked

    // Autocomplete popup container and the ListView it hosts.
    @JvmField var pincodePopup: RelativeLayout? = null
    /**
     * Shows one row per pincode detail through PinCodeAdapter; tapping a row goes to
     * ItemClickDispatcher.
     */
    var pincodeList: ListView? = null

    // Inline error labels rendered beneath each input row.
    lateinit var tvErrorStreet: TextView
    /**
     * lateinit: assigned in onCreateView, so any receiver firing before that would throw.
     */
    lateinit var tvErrorPin: TextView

    // The scrollable container holding the form column. Captured so
    // scroll-to-error can re-anchor the viewport after each inline
    // validation failure.
    var scrollView: ScrollView? = null

    /**
     * Row containers whose background is switched to the red border drawable when their field
     * fails validation; city and state are also hidden or shown together.
     */
    @JvmField var llStreet1: LinearLayout? = null
    @JvmField var llPinCode: LinearLayout? = null
    @JvmField var llCity: LinearLayout? = null
    @JvmField var llState: LinearLayout? = null

    // Fragment intent-filters — see the SubmitReceiver / Pincode /
    // PreviousClick inner-class declarations below for the matching
    // `BroadcastReceiver` implementations.
    var submitfilter: IntentFilter? = null
    /**
     * Filters kept only for the registration calls in onResume.
     */
    var previousfilter: IntentFilter? = null
    var pincodefilter: IntentFilter? = null

    /**
     * Outer container; it hosts the tap-to-hide-keyboard behaviour and a click listener.
     */
    var parentLayout: RelativeLayout? = null

    // Aadhaar address and stored profile reply shared across instances,
    // used to pre-fill the address fields.
    companion object {
        /**
         * Companion state outlives any one fragment instance; a non-null value left by an earlier
         * instance skips the reload from session prefs in onCreateView.
         */
        @JvmField var aadhaarAddress: AadhaarCard? = null
        /**
         * Consulted only when there is no Aadhaar address and the first Realm row has an empty
         * permanent pincode or there are no Realm rows.
         */
        var rawsReply: RawsReply? = null
    }

    /**
     * Captures the host context as early as possible so hostContext is ready for every later
     * callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
    }

    /**
     * The touch listeners set below trigger the accessibility lint warning that this annotation
     * silences.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.personalinfothirdpage, container, false)
        // Logs a page-view analytics event each time the view is created, including after
        // returning from the back stack.
        val params3 = CommonUtils.createStringBundle("item_name", "Personalinfo_PermanentAddress")
        AppController.getInstance().firebaseAnalytics.logEvent("Personalinfo_PermanentAddress", params3)
        // This Realm instance is owned by the fragment view and is closed in onDestroyView;
        // realmPersonalInfo depends on it staying open.
        realm = Realm.getDefaultInstance()
        realmPersonalInfo = realm!!.where(PersonalInfoRealm::class.java).findAll()
        pincodeResponse = PinCodeEnvelope()
        progressDialog = LoadingDialog(activity)
        loginStore = SessionPrefs.getInstance(activity)

        // Fall back to the stored Aadhaar address when none is cached.
        if (aadhaarAddress == null) {
            // Reload the address from session prefs only when no earlier instance left one in the
            // companion.
            aadhaarAddress = loginStore!!.adharaddress
        }
        // The double !! makes a missing login record crash here instead of failing later on
        // submit.
        professionTypeId = loginStore!!.loginData!!.fkProfessionTypeId
        jsonParser = analytics.CommonUtils.buildConfig()
        street1Field = rootView!!.findViewById(R.id.etinput_street1)
        street2Field = rootView!!.findViewById(R.id.etinput_street2)
        street3Field = rootView!!.findViewById(R.id.etinput_street3)
        pincodeField = rootView!!.findViewById(R.id.etinput_pinCode)
        cityField = rootView!!.findViewById(R.id.etinput_city)
        stateField = rootView!!.findViewById(R.id.etinput_state)
        llStreet1 = rootView!!.findViewById(R.id.ll_street1)
        val ll_street2 = rootView!!.findViewById<LinearLayout>(R.id.ll_street2)
        val ll_street3 = rootView!!.findViewById<LinearLayout>(R.id.ll_street3)
        llPinCode = rootView!!.findViewById(R.id.ll_pinCode)
        llCity = rootView!!.findViewById(R.id.ll_city)
        llState = rootView!!.findViewById(R.id.ll_state)
        tvErrorStreet = rootView!!.findViewById(R.id.tv_errorStreet)
        tvErrorPin = rootView!!.findViewById(R.id.tv_errorpin)
        scrollView = rootView!!.findViewById(R.id.scrollPAddress)
        pincodeList = rootView!!.findViewById(R.id.pincodelist)
        pincodePopup = rootView!!.findViewById(R.id.rl_pincodepopup)
        parentLayout = rootView!!.findViewById(R.id.rl_parent)
        // The integer arguments select behaviour inside the listener classes; they are passed
        // through unchanged.
        parentLayout!!.setOnClickListener(ViewClickListener(this, 2))
        pincodePopup!!.setOnClickListener(ClickRouter(this, 19))
        val permanentInnerlayout = rootView!!.findViewById<RelativeLayout>(R.id.permanent_inerRL)
        // City and state cannot be typed into; the prefill branches below fill them, and submit
        // treats an empty city as an invalid pincode.
        cityField!!.isEnabled = false
        stateField!!.isEnabled = false
        // Snapshot of the companion address taken after the reload, so the branch below is chosen
        // once.
        val albums = aadhaarAddress
        if (albums == null) {
            val realmInfo = realmPersonalInfo

            // IF data is there in our local db
            if (realmInfo != null && realmInfo.size > 0 && ("" != realmInfo.get(0).getPermanentpincode())) {
                pincodeField!!.setText(realmInfo.get(0).getPermanentpincode()) //pincode
                AppUtils.moveCursorToEnd(pincodeField!!)
                stateField!!.setText(realmInfo.get(0).getPermanentstateName()) //state
                AppUtils.moveCursorToEnd(stateField!!)
                cityField!!.setText(realmInfo.get(0).getPermanentcity()) //city
                AppUtils.moveCursorToEnd(cityField!!)
                street1Field!!.setText(realmInfo.get(0).getPermanentStreet1())
                AppUtils.moveCursorToEnd(street1Field!!)
                street2Field!!.setText(realmInfo.get(0).getPermanentStreet2())
                AppUtils.moveCursorToEnd(street2Field!!)
                street3Field!!.setText(realmInfo.get(0).getPermanentStreet3())
                AppUtils.moveCursorToEnd(street3Field!!)
                // With a pincode present, the city and state rows are revealed, the keyboard is
                // hidden and focus moves to state; otherwise both rows stay hidden until a pincode
                // is entered.
                if (!ImageCaptureUtils.textMatchesIgnoreCase(pincodeField!!, "")) {
                    llCity!!.visibility = View.VISIBLE
                    llState!!.visibility = View.VISIBLE
                    KeyboardUtils.hideKeyboard(activity)
                    stateField!!.isFocusable = true
                    stateField!!.requestFocus()
                } else {
                    llCity!!.visibility = View.GONE
                    llState!!.visibility = View.GONE
                }
                // Hide any suggestion popup, since these fields come from saved data rather than
                // from typing.
                pincodePopup!!.visibility = View.GONE
            } else {
                // Profile-reply fallback: each field is set only when its stored value is non-null
                // and non-empty, and setSelection puts the cursor after the text.
                val dto = rawsReply
                if (dto != null) {
                    if (dto.raws.data.permanentStreet1 != null) {
                        if (!dto.raws.data.permanentStreet1.equals("", ignoreCase = true)) {
                            street1Field!!.setText(dto.raws.data.permanentStreet1)
                            street1Field!!.setSelection(dto.raws.data.permanentStreet1.length)
                        }
                    }
                    if (dto.raws.data.permanentStreet2 != null) {
                        if (!dto.raws.data.permanentStreet2.equals("", ignoreCase = true)) {
                            street2Field!!.setText(dto.raws.data.permanentStreet2)
                            street2Field!!.setSelection(dto.raws.data.permanentStreet2.length)
                        }
                    }
                    if (dto.raws.data.permanentStreet3 != null) {
                        if (!dto.raws.data.permanentStreet3.equals("", ignoreCase = true)) {
                            street3Field!!.setText(dto.raws.data.permanentStreet3)
                            street3Field!!.setSelection(dto.raws.data.permanentStreet3.length)
                        }
                    }
                    // For pincode, city and state, a non-empty Aadhaar value takes precedence over
                    // the profile value when an Aadhaar address is present.
                    if (dto.raws.data.permanentZipcode != null) {
                        if (!dto.raws.data.permanentZipcode.equals("", ignoreCase = true)) {
                            if (aadhaarAddress != null) {
                                if (!aadhaarAddress!!.pincode.equals("", ignoreCase = true)) {
                                    pincodeField!!.setText(aadhaarAddress!!.pincode) //pincode)
                                    AppUtils.moveCursorToEnd(pincodeField!!)
                                } else {
                                    pincodeField!!.setText(dto.raws.data.permanentZipcode)
                                    ToStringAppender.placeCursor(pincodeField)
                                }
                            } else {
                                pincodeField!!.setText(dto.raws.data.permanentZipcode)
                                ToStringAppender.placeCursor(pincodeField)
                            }
                        }
                    }
                    if (dto.raws.data.permanentCity != null) {
                        if (!dto.raws.data.permanentCity.equals("", ignoreCase = true)) {
                            if (aadhaarAddress != null) {
                                if (!aadhaarAddress!!.dist.equals("", ignoreCase = true)) {
                                    cityField!!.setText(aadhaarAddress!!.dist)
                                    AppUtils.moveCursorToEnd(cityField!!)
                                } else {
                                    cityField!!.setText(dto.raws.data.permanentCity)
                                    cityField!!.setSelection(dto.raws.data.permanentCity.length)
                                }
                            } else {
                                cityField!!.setText(dto.raws.data.permanentCity)
                                cityField!!.setSelection(dto.raws.data.permanentCity.length)
                            }
                        }
                    }
                    if (dto.raws.data.permanentState != null) {
                        if (!dto.raws.data.permanentState.equals("", ignoreCase = true)) {
                            if (aadhaarAddress != null) {
                                if (!aadhaarAddress!!.state.equals("", ignoreCase = true)) {
                                    stateField!!.setText(aadhaarAddress!!.state)
                                    AppUtils.moveCursorToEnd(stateField!!)
                                } else {
                                    stateField!!.setText(dto.raws.data.permanentState)
                                    stateField!!.setSelection(dto.raws.data.permanentState.length)
                                }
                            } else {
                                stateField!!.setText(dto.raws.data.permanentState)
                                stateField!!.setSelection(dto.raws.data.permanentState.length)
                            }
                        }
                    }
                }
                // Same reveal-or-hide rule as the local-row branch, applied after the profile
                // values were copied in.
                if (!ImageCaptureUtils.textMatchesIgnoreCase(pincodeField!!, "")) {
                    llCity!!.visibility = View.VISIBLE
                    llState!!.visibility = View.VISIBLE
                    KeyboardUtils.hideKeyboard(activity)
                    stateField!!.isFocusable = true
                    stateField!!.requestFocus()
                } else {
                    llCity!!.visibility = View.GONE
                    llState!!.visibility = View.GONE
                }
                pincodePopup!!.visibility = View.GONE
            }
        } else {
            // Aadhaar branch: the fields are filled only when the street is non-empty; an address
            // with an empty street leaves the whole form blank.
            if (!"" .equals(aadhaarAddress!!.street, ignoreCase = true)) {
                val fullAddress = StringBuilder()
                // Each part is dropped when null or the literal text "null", and otherwise gets a
                // trailing comma.
                val houseName = if ("null".equals(aadhaarAddress!!.house, ignoreCase = true)
                                || aadhaarAddress!!.house == null) "" else {
                    var str = aadhaarAddress!!.house
                    str + ","
                }
                var streetName = if ("null".equals(aadhaarAddress!!.street, ignoreCase = true)
                                   || aadhaarAddress!!.street == null) "" else {
                    var str = aadhaarAddress!!.street
                    str + ","
                }
                val landmarkName = if ("null".equals(aadhaarAddress!!.vtc, ignoreCase = true)
                                    || aadhaarAddress!!.vtc == null) "" else {
                    aadhaarAddress!!.vtc
                    aadhaarAddress!!.vtc + ","
                }
                val postOfficeName = if ("null".equals(aadhaarAddress!!.po, ignoreCase = true)
                                       || aadhaarAddress!!.po == null) "" else {
                    var str = aadhaarAddress!!.po
                    str + ","
                }
                var localityName = if ("null".equals(aadhaarAddress!!.subdist, ignoreCase = true)
                                     || aadhaarAddress!!.subdist == null) "" else {
                    // Locality gets no trailing comma, so it closes the joined line.
                    aadhaarAddress!!.subdist
                }
                // Example: house "12", street "MG Road", vtc "Kothrud", po "Pune City", subdist
                // "Haveli" yields street1 "12,MG Road,Kothrud,Pune City,Haveli".
                fullAddress.append(houseName).append(streetName).append(landmarkName).append(postOfficeName).append(localityName)
                street1Field!!.setText(fullAddress.toString())
                AppUtils.moveCursorToEnd(street1Field!!)
                // Street 2 repeats the vtc part and street 3 takes the landmark; here only the
                // literal "null" is replaced, so a null value is passed straight to setText.
                street2Field!!.setText(if ("null".equals(aadhaarAddress!!.vtc, ignoreCase = true)) "" else aadhaarAddress!!.vtc)
                AppUtils.moveCursorToEnd(street2Field!!)
                street3Field!!.setText(if ("null".equals(aadhaarAddress!!.lm, ignoreCase = true)) "" else aadhaarAddress!!.lm)
                AppUtils.moveCursorToEnd(street3Field!!)
                pincodeField!!.setText(aadhaarAddress!!.pincode) //pincode)
                AppUtils.moveCursorToEnd(pincodeField!!)
                // The flags are set before the lookup so that its reply only stores
                // pincodeResponse and never opens the suggestion popup over the prefilled address.
                addressLoaded = true
                pincodeChanged = false
                aadhaarAddress!!.pincode?.let { fetchPincodeDetails(it) } //pincode)
            }
        }
        // Taps outside an input hide the soft keyboard.
        KeyboardUtils.setupHideKeyboardOnTouch(parentLayout, activity)
        llPinCode!!.setOnClickListener(ClickHandler.INSTANCE)
        // Touch handling on the list is delegated so it can scroll inside the outer ScrollView.
        pincodeList!!.setOnTouchListener(TouchInterceptListener.listener4)
        pincodeList!!.onItemClickListener = ItemClickDispatcher(this, 7)
        // The watchers get the fragment itself, so they can read and change its public fields and
        // flags.
        street1Field!!.addTextChangedListener(PermanentStreet1Watcher(this))
        street2Field!!.addTextChangedListener(PermanentStreet2LanguagePromptWatcher(this))
        street3Field!!.addTextChangedListener(PermanentStreet3LanguagePromptWatcher(this))
        pincodeField!!.addTextChangedListener(PermanentPincodeWatcher(this))
        return rootView
    }

    /**
     * Looks up details for a pincode; for "411001" the URL is BASE_URL +
     * "profile/getPincodes/411001", and the same pincode is sent in the header map and in the JSON
     * body built from it.
     */
    fun fetchPincodeDetails(pincode: String) {
        val headers = HashMap<String, String>()
        loginStore!!.loginData!!.passkey
        loginStore!!.loginData!!.userId
        headers["pincode"] = pincode
        val jsonObject = JsonRequestBuilder().build(headers)
        val urlString = StringBuilder()
        urlString.append(Constant.BASE_URL).append("profile/getPincodes/").append(pincode)
        val callback = object : ApiRequestCallback {
                    // A 403 goes to the shared fragment error handler; any other failure dismisses
                    // the dialog and toasts raws.error_message from the error body when it parses.
                    override fun getErrorStatus(statusCode: Int, errorResponse: String?) {
                        if (statusCode == 403) {
                            showFragmentError(this@PermanentAddressFragment, statusCode, "")
                        } else {
                            progressDialog?.dismiss()
                            var json_obj1: JSONObject? = null
                            try {
                                json_obj1 = JSONObject(errorResponse)
                                json_obj1 = json_obj1.getJSONObject("raws")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                if (json_obj1 != null && json_obj1.has("error_message")) {
                                    // The equals(null) test also filters JSONObject.NULL, whose
                                    // equals returns true for null, so a JSON null message is
                                    // never toasted.
                                    if (!(json_obj1.get("error_message") == "") && json_obj1.get("error_message") != null && !json_obj1.get("error_message").equals(null)) {
                                        Toast.makeText(hostContext, json_obj1.get("error_message").toString(), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                    }

                    override fun getJsonResponse(response: JSONObject) {
                        progressDialog?.dismiss()
                        // Each reply replaces the previous envelope, so suggestion taps always
                        // refer to the latest lookup.
                        pincodeResponse = jsonParser.fromJson(response.toString(), PinCodeEnvelope::class.java)
                        // The popup opens only when neither flag is set; an empty details list
                        // hides it instead of showing an empty list.
                        if (!addressLoaded && !pincodeChanged) {
                            if (pincodeResponse.raws.dataset.details.isEmpty()) {
                                pincodePopup!!.visibility = View.GONE
                            } else {
                                pincodePopup!!.visibility = View.VISIBLE
                                val adapter = PinCodeAdapter(activity, pincodeResponse, pincodeListener)
                                pincodeList!!.adapter = adapter
                            }
                        }
                    }

                    override fun isNetWorkAvailable(isOnline: Boolean) {
                        // When the device is offline, the dialog is closed and every pending
                        // request in the shared controller is cancelled.
                        if (!isOnline) {
                            progressDialog?.dismiss()
                            AppController.getInstance().cancelAllRequests()
                        }
                    }
                }
        TimeZone.getDefault().id
        // The URL, callback, headers and body are handed to ApiRequest; results come back only
        // through the callback methods above.
        ApiRequest(activity,
                urlString.toString(),
                callback, headers, false, jsonObject)
    }

    /**
     * Mirrors onResume: the three receivers registered there are removed here, so broadcasts are
     * not handled while the page is paused.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(submitReceiver)
        requireActivity().unregisterReceiver(pincodeReceiver)
        requireActivity().unregisterReceiver(previousReceiver)
    }

    /**
     * New receivers are registered on each resume; RECEIVER_NOT_EXPORTED limits delivery to
     * broadcasts from this app.
     */
    override fun onResume() {
        super.onResume()
        submitReceiver = SubmitReceiver()
        submitfilter = IntentFilter("com.nordavex.app.THIRDRECEIVER")
        ContextCompat.registerReceiver(activity!!, submitReceiver, submitfilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        pincodeReceiver = PincodeReceiver()
        pincodefilter = IntentFilter("com.nordavex.app.pincode")
        ContextCompat.registerReceiver(activity!!, pincodeReceiver, pincodefilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        previousReceiver = PreviousClickReceiver()
        previousfilter = IntentFilter("com.nordavex.app.THIRDRECEIVER.OnPreviousClicked")
        ContextCompat.registerReceiver(activity!!, previousReceiver, previousfilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Setting addressLoaded on resume keeps a late lookup reply from reopening the popup until
        // PincodeReceiver clears the flag.
        if (pincodePopup != null) {
            addressLoaded = true
            pincodePopup!!.visibility = View.GONE
        }
        // Starts the screen timer that SubmitReceiver ends under the same screen name.
        TordaZa.startScreen("Student_Permanent_Address_Screen")
    }

    // Adds the offsets of child and its ancestors up to parent into offset.
    fun accumulateOffset(parent: ViewGroup,
                         target: ViewParent,
                         child: View,
                         offset: Point) {
        // The cast requires child to be a descendant of parent; a chain that leaves the view tree
        // would reach a non-ViewGroup parent and throw.
        val container = target as ViewGroup
        offset.x += child.left
        offset.y += child.top
        // Example: a field at top 40 in a row at top 300 whose parent is the ScrollView gives y =
        // 40 + 300 = 340.
        if (container == parent) {
            return
        }
        accumulateOffset(parent, container.parent, container, offset)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Closes the Realm opened in onCreateView; realmPersonalInfo can no longer be read after this,
     * but the receivers that use it are already unregistered in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
        }
    }

    // Scrolls the form so that the given field is in view.
    fun scrollToField(fieldToFocus: EditText?) {
        // Posted so offsets are read after pending layout; smooth scrolling is turned off so the
        // view jumps straight to the field.
        scrollView!!.post {
            val p = Point()
            accumulateOffset(scrollView!!, fieldToFocus!!.parent, fieldToFocus, p)
            scrollView!!.isSmoothScrollingEnabled = false
            scrollView!!.scrollTo(p.x, p.y)
        }
    }

    /**
     * Handles the page's submit broadcast; the intent carries the form data collected on earlier
     * pages.
     */
    inner class SubmitReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // The empty catch swallows the exception thrown when the popup view is not bound.
                pincodePopup!!.visibility = View.GONE
            } catch (ignored: Exception) {
            }
            // Closes the screen timer started in onResume.
            analytics.CommonUtils.logAndEndTimer("Student_Permanent_Address_Screen",
                    "source", "TordaZaEventHelper",
                    "endTimer:  Student_Permanent_Address_Screen",
                    "Student_Permanent_Address_Screen")
            // The cast accepts a missing extra; with null form data the fields are still saved to
            // Realm and a null value is forwarded.
            personalData = intent.getSerializableExtra("personalData") as StudentFormData?
            var allPValidations = 1
            // Only the first failing check is reported, in the order street 1, pincode, city; trim
            // with it <= ' ' also strips control characters, so "   " counts as empty.
            if (street1Field!!.text.toString().trim { it <= ' ' } == "") {
                allPValidations = 0
                llStreet1!!.setBackgroundResource(R.drawable.edittext_border_red)
                tvErrorStreet!!.visibility = View.VISIBLE
                tvErrorStreet!!.text = resources.getString(R.string.pls_enter_address_details)
                scrollToField(street1Field)
                street1Field!!.isFocusable = true
                street1Field!!.requestFocus()
            } else if (pincodeField!!.text.toString().trim { it <= ' ' } == "") {
                allPValidations = 0
                llPinCode!!.setBackgroundResource(R.drawable.edittext_border_red)
                tvErrorPin!!.visibility = View.VISIBLE
                tvErrorPin!!.text = resources.getString(R.string.pls_enter_address_details)
                scrollToField(pincodeField)
                pincodeField!!.isFocusable = true
                pincodeField!!.requestFocus()
            } else if (cityField!!.text.toString().trim { it <= ' ' } == "") {
                allPValidations = 0
                llPinCode!!.setBackgroundResource(R.drawable.edittext_border_red)
                tvErrorPin!!.visibility = View.VISIBLE
                tvErrorPin!!.text = resources.getString(R.string.please_enter_valid_pin)
                scrollToField(pincodeField)
                pincodeField!!.isFocusable = true
                pincodeField!!.requestFocus()
            }
            if (allPValidations == 1) {
                val permanentStreet1 = street1Field!!.text.toString()
                val permanentStreet2 = street2Field!!.text.toString()
                val permanentStreet3 = street3Field!!.text.toString()
                val permanentPincode = pincodeField!!.text.toString()
                val permanentCity = cityField!!.text.toString()
                val permanentState = stateField!!.text.toString()
                if (personalData != null) {
                    personalData!!.setPermanentStreet1(permanentStreet1)
                    personalData!!.setPermanentStreet2(permanentStreet2)
                    personalData!!.setPermanentStreet3(permanentStreet3)
                    personalData!!.setPermanentpincode(permanentPincode)
                    personalData!!.setPermanentcity(permanentCity)
                    personalData!!.setPermanentstateName(permanentState)
                }
                val realmInfo = realmPersonalInfo
                if (realmInfo.size > 0) {
                    Log.d("database", realmInfo.get(0).getFirstname())
                    // Realm allows writes to managed objects only inside a transaction; the page
                    // number 3 is saved with the address.
                    realm!!.beginTransaction()
                    realmInfo.get(0).setPermanentStreet1(permanentStreet1)
                    realmInfo.get(0).setPermanentStreet2(permanentStreet2)
                    realmInfo.get(0).setPermanentStreet3(permanentStreet3)
                    realmInfo.get(0).setPermanentpincode(permanentPincode)
                    realmInfo.get(0).setPermanentcity(permanentCity)
                    realmInfo.get(0).setPermanentstateName(permanentState)
                    realmInfo.get(0).setPageno(3)
                    realm!!.commitTransaction()
                    // The Realm instance opened in onCreateView is closed in onDestroyView.
                }
                // A new bundle on every submit carries the updated form data to the host activity.
                resultBundle = Bundle()
                resultBundle!!.putSerializable("personalData", personalData)

                // Track permanent address + Personal Info Section 3 complete
                hostContext.trackPermanentAddressFilled(
                        pincodeField!!.text.toString(),
                        cityField!!.text.toString(),
                        stateField!!.text.toString(),
                        professionTypeId ?: "")
                hostContext.trackPageVisited("Personal Info Section 3", professionTypeId)

                // Update progress and move on to the next section
                navigator.trackPersonalInfoFill(
                        ProfessionMapper.getProfessionLabel(professionTypeId, hostContext),
                        75)
                (activity as PersonalInfoMainActivity?)!!.handleNextStep(true, resultBundle)
            }
        }
    }

    /**
     * Handles the pincode broadcast: both popup flags are cleared so the lookup reply may show
     * suggestions, then the address is reloaded from session prefs.
     */
    inner class PincodeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pincodeChanged = false
            addressLoaded = false
            aadhaarAddress = loginStore!!.adharaddress
            if (aadhaarAddress != null) {
                // Without a stored address or pincode, no lookup is made and the flags stay
                // cleared.
                if (aadhaarAddress!!.pincode != null) fetchPincodeDetails(aadhaarAddress!!.pincode!!)
            }
        }
    }

    /**
     * Handles the previous-page broadcast by hiding the suggestion popup, so it is not left open
     * when the user goes back.
     */
    inner class PreviousClickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                pincodePopup!!.visibility = View.GONE
            } catch (ignored: Exception) {
            }
        }
    }
}
