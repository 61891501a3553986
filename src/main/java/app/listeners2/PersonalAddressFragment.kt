/*
 * Runs the current-address page of a multi-page personal-info form. onCreateView inflates the
 * page, opens Realm and loads the saved PersonalInfoRealm records, sends a residence-status
 * request, and wires views to listeners and text watchers. It then fills the fields, first from
 * the first saved record when it has a residence status id, otherwise from the shared
 * profileResponse. onResume registers two broadcast receivers and onPause unregisters the same
 * objects. On the FOURTHRECEIVER broadcast, AddressDataReceiver checks the inputs, copies the
 * address into StudentFormData and the saved record inside a Realm transaction, and calls
 * PersonalInfoMainActivity.handleNextStep; the Realm it writes through is opened in onCreateView
 * and closed in onDestroyView.
 */
package app.listeners2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import analytics.CommonUtils
import app.analytics2.trackPageVisited
import app.analytics2.trackResidenceTypeFilled
import analytics2.ProfessionMapper
import app.jaltevio.CityListState
import app.credit.DeferredActionRunner
import app.credit.TouchInterceptHandler
import app.dispatch2.DispatchTask
import app.itemclick.ItemClickDispatcher
import app.pan.KycHelper
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.pincode.PinCodeDetail
import app.pincode.PinCodeEnvelope
import app.profile2.RawsReply
import app.salaried.employment.EmploymentItemClickListener
import app.scholarship.share.ViewClickDispatcher
import app.scholarship.ui.ClickDispatcher
import app.student.model.StudentFormData
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.util.ImageCaptureUtils
import app.util2.ToStringAppender
import com.nordavex.app.R
import com.nordavex.app.R.id
import com.nordavex.app.common.AppController
import com.nordavex.app.database.PersonalInfoRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import com.tordaza.TordaZa
import io.realm.Realm
import io.realm.RealmResults
import com.google.gson.Gson
import kycresponse.RawDataResponse
import session.SessionPrefs
import app.util.AppUtils
import java.util.TimeZone

    /**
     * Nearly every lateinit view and helper below is assigned only in onCreateView, so anything
     * that reads them earlier, such as a broadcast, throws UninitializedPropertyAccessException
     * unless the read sits inside a try block.
     */
    class PersonalAddressFragment: Hilt_PersonalAddressFragment() {

    companion object {
        /**
         * The companion holds one value for every instance, and it outlives any single fragment.
         * onCreateView reads it only as a fallback, when no saved Realm record has a residence
         * status id.
         */
        @JvmField
        var profileResponse: RawsReply? = null
    }

    /**
     * Set in onAttach, before onCreateView runs, and used by AddressDataReceiver for the analytics
     * extension calls.
     */
    lateinit var appContext:Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }
        lateinit var rootView: View;
    lateinit var trackingHelper: Gson;

        lateinit var popupLayout: RelativeLayout;
        lateinit var pinCodePopupLayout: RelativeLayout;
        lateinit var residenceOptionInput: EditText;
        /**
         * Read from the login data in onCreateView and passed as it is, possibly null, to every
         * tracking call in the receiver.
         */
        var professionTypeId: String? = null;
        lateinit var street1Input: EditText;
        lateinit var street2Input: EditText;
        lateinit var street3Input: EditText;
        lateinit var pinCodeInput: EditText;
        lateinit var cityInput: EditText;
        lateinit var stateInput: EditText;
        lateinit var street1Layout: LinearLayout;
        lateinit var pinCodeLayout: LinearLayout;
        lateinit var cityLayout: LinearLayout;
        lateinit var stateLayout: LinearLayout;
        lateinit var errorText: TextView;
        lateinit var dropdownIcon: ImageView;
        lateinit var optionAdapter: PinCodeDetail;
        lateinit var rentalAddressLayout: RelativeLayout;
        lateinit var streetErrorText: TextView;
        lateinit var pinErrorText: TextView;
        lateinit var rentalAddressText: TextView;
        /**
         * Holds the selected residence status id and stays empty until a prefill or a list choice
         * sets it. The value "1", compared ignoring case, hides the rental address block, and the
         * receiver then copies the permanent address into the current fields and skips the
         * per-field checks.
         */
        var residenceStatusId: String = "";
        lateinit var selectOptionLayout: RelativeLayout;
        lateinit var parentLayout: RelativeLayout;
        lateinit var innerLayout: RelativeLayout;
        lateinit var loader: LoadingDialog;
        var textBackGround: String = "";
        var isValid: Boolean= false;

        var personalData: StudentFormData? = null
        lateinit var resistanceList: ListView;
        lateinit var addressScroll: ScrollView;
        lateinit var pinCodeList: ListView;
        lateinit var addressReceiver: AddressDataReceiver;
        lateinit var addressFilter: IntentFilter;
        lateinit var previousReceiver: PreviousClickedReceiver;
        lateinit var previousClickedFilter: IntentFilter;

        lateinit var resultBundle: Bundle;
        @JvmField var popupWasHidden :Boolean= false;  // Set when the pin code popup is hidden in onResume
        // Read by PinCodeRequestCallback and PinCodeTextWatcher; no code on this page sets them.
        @JvmField var unusedFlag: Boolean = false
        @JvmField var unusedText: String = ""

        lateinit var addressRepository: RawDataResponse;

        lateinit var cityAdapter: PinCodeEnvelope;
        lateinit var navigator: KycHelper;

        /**
         * Opened in onCreateView and closed in onDestroyView. personalInfoResults is a live result
         * set tied to this instance, so it can't be read or written after the close.
         */
        lateinit  var realm: Realm;
        lateinit  var personalInfoResults: RealmResults<PersonalInfoRealm>;


        /**
         * These snapshots of the input fields are refreshed only when the receiver accepts the
         * page, and then copied into both personalData and the saved record.
         */
        var currentStreet1: String ="";
        var currentStreet2: String ="";
        var currentStreet3: String ="";
        var currentPincode: String ="";
        var currentCity: String ="";
        var currentState: String ="";
        /**
         * Unlike the other fields, this is never read from an input. Only the prefill sets it,
         * from the saved record or from profileResponse data.id, and the receiver writes it back
         * unchanged.
         */
        var currentPincodeId: String? = "";

        /**
         * A Handler built with no Looper argument uses the Looper of the thread that constructs
         * the fragment. The posts below therefore run after onCreateView has returned, on that
         * same thread.
         */
        val handler = Handler()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.personalinfo4thpage, container, false)

            val bundle = app.analytics2.CommonUtils.createStringBundle(
                "item_name",
                "Personalinfo_CurrentAddress"
            )
            AppController.getInstance().firebaseAnalytics.logEvent(
                "Personalinfo_CurrentAddress", bundle
            )
            // The profession type id comes from the session login data and is reused by the
            // tracking calls when the page is submitted.
            professionTypeId = SessionPrefs.getInstance(activity).loginData.fkProfessionTypeId
           trackingHelper = CommonUtils.buildConfig()

           addressRepository = RawDataResponse()

           cityAdapter = PinCodeEnvelope()

           loader = LoadingDialog(activity)

            // The Realm instance is kept in a field so the receiver can write to it later. findAll
            // returns every PersonalInfoRealm record, but only the record at index 0 is used on
            // this page.
            realm = Realm.getDefaultInstance();

            personalInfoResults = realm.where(PersonalInfoRealm::class.java).findAll();

            // The empty catch lets view creation go on even when the dialog can't be shown.
            try {
                loader.show()
            } catch (e: Exception) {

            }

            SessionPrefs.getInstance(activity)
            val params = HashMap<String, String>()

            val jsonObject = JsonRequestBuilder().build(params)
            // The URL is BASE_URL followed by "profile/getRecidenceStatus". The request sends an
            // empty parameter map, and its reply is handled by the PinCodeErrorCallback built
            // around this fragment.
            val addressUrl = ToStringAppender.appendAll(StringBuilder(), Constant.BASE_URL, "profile/getRecidenceStatus")
            TimeZone.getDefault().id
            ApiRequest(activity, addressUrl, PinCodeErrorCallback(this), params, false, jsonObject)



            residenceOptionInput  = rootView.findViewById(R.id.tv_selectoption)
            street1Input  = rootView.findViewById(R.id.etinput_street1)
            street2Input  = rootView.findViewById(R.id.etinput_street2)
            street3Input  = rootView.findViewById(R.id.etinput_street3)
            pinCodeInput  = rootView.findViewById(R.id.etinput_pinCode)
            cityInput  = rootView.findViewById(R.id.etinput_city)
            stateInput  = rootView.findViewById(R.id.etinput_state)

            street1Layout  = rootView.findViewById(R.id.ll_street1)
            val street2Layout = rootView.findViewById<LinearLayout>(R.id.ll_street2)
            val street3Layout = rootView.findViewById<LinearLayout>(R.id.ll_street3)
            pinCodeLayout  = rootView.findViewById(R.id.ll_pinCode)
            cityLayout  = rootView.findViewById(R.id.ll_city)
            stateLayout  = rootView.findViewById(R.id.ll_state)

            streetErrorText  = rootView.findViewById(R.id.tv_errorStreet)
            pinErrorText  = rootView.findViewById(R.id.tv_errorpin)
            rentalAddressText  = rootView.findViewById(R.id.tv_rentaAddress)
            errorText  = rootView.findViewById(R.id.tv_error)
            selectOptionLayout  = rootView.findViewById(R.id.rl_selectoption)
            popupLayout  = rootView.findViewById(R.id.rl_popup)
            rentalAddressLayout  = rootView.findViewById(R.id.rl_rentalAddress)
            innerLayout  = rootView.findViewById(R.id.forthfragment_inerRl)

            resistanceList  = rootView.findViewById(R.id.resistancelist)
            addressScroll  = rootView.findViewById(R.id.addressscroll)
            pinCodeList  = rootView.findViewById(R.id.pincodelist)
            pinCodePopupLayout = rootView.findViewById(R.id.rl_pincodepopup)

            parentLayout  = rootView.findViewById(R.id.rl_parent)
            dropdownIcon  = rootView.findViewById(R.id.iv_dropdown)
            // City and state can't be typed into. They get text only from code, such as the
            // prefill below or the permanent-address copy in the receiver.
            cityInput.isEnabled = false
            stateInput.isEnabled = false
            // Each click handler receives this fragment and an integer code. The code is
            // interpreted inside that handler's class.
            parentLayout.setOnClickListener(
                ViewClickListener(
                    this@PersonalAddressFragment,
                    0
                )
            )
        KeyboardUtils.setupHideKeyboardOnTouch(parentLayout, activity)


        innerLayout.setOnClickListener(ResidenceOptionsClickListener(this@PersonalAddressFragment, 0))
            selectOptionLayout.setOnClickListener(
                ViewClickDispatcher(this@PersonalAddressFragment, 17)
            )
            dropdownIcon.setOnClickListener(
                ClickDispatcher(
                    this@PersonalAddressFragment,
                    25
                )
            )

            resistanceList.onItemClickListener = ItemClickDispatcher(this@PersonalAddressFragment, 6)
            residenceOptionInput.setOnClickListener(ResidenceOptionsClickListener(this@PersonalAddressFragment, 1))
        // The touch listener is a single static instance from TouchInterceptHandler that is shared
        // with other lists using it.
        pinCodeList.setOnTouchListener(TouchInterceptHandler.tableTouch)
           pinCodeList.onItemClickListener = EmploymentItemClickListener(this@PersonalAddressFragment, 8)
            // The watchers are attached before the prefill below, so every setText during the
            // prefill fires them just as typing would.
            street1Input.addTextChangedListener(PersonalStreet1Watcher(
                this@PersonalAddressFragment
            ))
            street2Input.addTextChangedListener(PersonalStreet2LanguagePromptWatcher(this@PersonalAddressFragment))
            street3Input.addTextChangedListener(PersonalStreet3LanguagePromptWatcher(this@PersonalAddressFragment))
            cityInput.addTextChangedListener(CityLanguagePromptWatcher(this@PersonalAddressFragment))
            stateInput.addTextChangedListener(StateLanguagePromptWatcher(this@PersonalAddressFragment))
            pinCodeInput.addTextChangedListener(PinCodeTextWatcher(this@PersonalAddressFragment))

            // Update fields with previously saved data
            if(personalInfoResults != null && personalInfoResults.size > 0 && !("" == personalInfoResults.get(0)!!.residenceStatusID)){
                    residenceOptionInput.setText(personalInfoResults.get(0)!!.residenceStatusName)
                    residenceStatusId = personalInfoResults.get(0)!!.residenceStatusID
                    currentPincodeId = personalInfoResults.get(0)!!.currentPincodeID
                    // Case-insensitive match on "1". With "1" the rental address block is GONE,
                    // and any other id shows it.
                    if(residenceStatusId.equals("1", true)){
                        rentalAddressLayout.visibility = GONE
                    }
                    else{
                        rentalAddressLayout.visibility = VISIBLE
                    }
                    street1Input.setText(personalInfoResults.get(0)!!.currentStreet1)
                    // The cursor is placed after the restored text, so further typing appends
                    // rather than inserts at the start.
                    AppUtils.moveCursorToEnd(street1Input!!)
                    street2Input.setText(personalInfoResults.get(0)!!.currentStreet2)
                    AppUtils.moveCursorToEnd(street2Input!!)
                    street3Input.setText(personalInfoResults.get(0)!!.currentStreet3)
                    AppUtils.moveCursorToEnd(street3Input!!)
                    pinCodeInput.setText(personalInfoResults.get(0)!!.currentPincode)
                    AppUtils.moveCursorToEnd(pinCodeInput!!)
                    // The popup is hidden so that restoring the fields does not leave it open over
                    // them.
                    popupLayout.visibility = INVISIBLE

                    // City and state rows are shown only when a pin code was restored. An empty
                    // pin field hides both rows, so the user sees them only once a pin code
                    // exists.
                    if(ImageCaptureUtils.textMatchesIgnoreCase(pinCodeInput!!, "")){
                        cityLayout.visibility = GONE
                        stateLayout.visibility = GONE
                    }
                    else{
                        cityInput.setText(personalInfoResults.get(0)!!.currentcity)
                        stateInput.setText(personalInfoResults.get(0)!!.currentstate)
                        // The restored city name is also stored in the shared CityListState
                        // holder, outside this fragment.
                        CityListState.setmListCityName(personalInfoResults.get(0)!!.currentcity)
                        cityLayout.visibility = VISIBLE
                        stateLayout.visibility = VISIBLE
                        KeyboardUtils.hideKeyboard(activity)
                        stateInput.isFocusable = true
                        // State was disabled earlier. It is made focusable and given focus after
                        // the keyboard is hidden, so that no street field keeps the focus.
                        stateInput.requestFocus()
                    }
            }else{
                // With no saved status and no profileResponse, every field is left blank.
                if (profileResponse != null) {

                    if(profileResponse!!.raws.data.residenceStatus != null)
                    {

                        // An empty status is not written to the field. Instead a
                        // DeferredActionRunner with code 1 is posted to the handler and runs after
                        // this method returns.
                        if(profileResponse!!.raws.data.residenceStatus.equals("", true)){
                            handler.post(DeferredActionRunner(this@PersonalAddressFragment, 1));
                        }
                        else{
                            residenceOptionInput.setText(profileResponse!!.raws.data.residenceStatus)
                            // The display name and the id come from two separate response fields,
                            // residenceStatus and fkResidenceStatusId.
                            residenceStatusId = profileResponse!!.raws.data.fkResidenceStatusId
                            if(residenceStatusId.equals("1", true)){
                                rentalAddressLayout.visibility = GONE
                            }
                            else{
                                rentalAddressLayout.visibility = VISIBLE
                            }
                        }


                    }else{
                        // In this branch residenceStatus is null, so the elvis gives "" and the
                        // post always happens. Null and empty statuses are therefore handled the
                        // same way.
                        if("".equals(profileResponse!!.raws.data.residenceStatus ?: "", true)){
                            handler.post(DeferredActionRunner(this@PersonalAddressFragment, 1))
                        }
                    }

                    // Each street value is copied only when it is neither null nor empty, so a
                    // blank response value never clears the field. setSelection then moves the
                    // cursor to the end of the inserted text.
                    if(profileResponse!!.raws.data.residenceStreet1 != null) {
                        if(profileResponse!!.raws.data.residenceStreet1.equals("", true)){

                        }

                        else{
                            street1Input.setText(profileResponse!!.raws.data.residenceStreet1);
                            street1Input.setSelection(profileResponse!!.raws.data.residenceStreet1.length)
                        }


                    }

                    if(profileResponse!!.raws.data.residenceStreet2 != null) {
                        if(profileResponse!!.raws.data.residenceStreet2.equals("", true)){

                        }
                        else{
                            street2Input.setText(profileResponse!!.raws.data.residenceStreet2);
                            street2Input.setSelection(profileResponse!!.raws.data.residenceStreet2.length)
                        }

                    }

                    if(profileResponse!!.raws.data.residenceStreet3 != null) {
                        if(profileResponse!!.raws.data.residenceStreet3.equals("", true)){

                        }else{
                            street3Input.setText(profileResponse!!.raws.data.residenceStreet3);
                            street3Input.setSelection(profileResponse!!.raws.data.residenceStreet3.length)
                        }

                    }


                    // A non-empty zip code also sets currentPincodeId from data.id. That id is
                    // what the receiver later saves as currentPincodeID.
                    if(profileResponse!!.raws.data.residenceZipcode != null) {
                        if(profileResponse!!.raws.data.residenceZipcode.equals("", true)){

                        }
                        else{
                            pinCodeInput.setText(profileResponse!!.raws.data.residenceZipcode);
                            currentPincodeId = profileResponse!!.raws.data.id
                            pinCodeInput.setSelection(profileResponse!!.raws.data.residenceZipcode.length)
                            popupLayout.visibility = INVISIBLE
                        }

                    }

                        // This check reads the pin field after the copies above, so city and state
                        // appear only if a zip code was actually filled in.
                        if(ImageCaptureUtils.textMatchesIgnoreCase(pinCodeInput!!, "")){
                            cityLayout.visibility = GONE
                            stateLayout.visibility = GONE
                        }
                        else{
                            cityInput.setText(profileResponse!!.raws.data.residenceCity);
                            stateInput.setText(profileResponse!!.raws.data.residenceState);
                            CityListState.setmListCityName(profileResponse!!.raws.data.residenceCity)
                            cityLayout.visibility = VISIBLE
                            stateLayout.visibility = VISIBLE
                            KeyboardUtils.hideKeyboard(activity)
                            stateInput.isFocusable = true
                            stateInput.requestFocus()
                        }

                    // The popup is hidden whatever the response contained.
                    popupLayout.visibility = INVISIBLE

                }
            }




            return rootView;
        }

        /**
         * The unregister calls must pair with the registrations in onResume, since unregistering a
         * receiver that is not registered throws IllegalArgumentException. While the page is
         * paused, neither broadcast is delivered.
         */
        override fun onPause() {
            super.onPause()
            activity!!.unregisterReceiver(addressReceiver)
            activity!!.unregisterReceiver(previousReceiver)
            // Only a VISIBLE popup is changed, so an INVISIBLE popup stays INVISIBLE rather than
            // becoming GONE.
            if(popupLayout.visibility == VISIBLE)
            popupLayout.visibility = GONE
        }

        override fun onResume() {
            super.onResume()
            // A new receiver object is made on each resume, and onPause unregisters exactly that
            // object.
            addressReceiver = AddressDataReceiver()
            addressFilter = IntentFilter("com.nordavex.app.FOURTHRECEIVER")
            registerAppReceiver(addressReceiver, addressFilter)

            previousReceiver =
                PreviousClickedReceiver()
            previousClickedFilter = IntentFilter("com.nordavex.app.FOURTHRECEIVER.OnPreviousClicked")
            registerAppReceiver(previousReceiver, previousClickedFilter)
            if (pinCodePopupLayout != null) {
                // The flag is set before the pin code popup is hidden, so any code reading
                // popupWasHidden can tell the hide came from a resume.
                popupWasHidden = true
                pinCodePopupLayout.setVisibility(GONE);
            }

            // Starts timing for the screen name that AddressDataReceiver later passes to
            // CommonUtils.logAndEndTimer.
            TordaZa.startScreen("Student_Current_Address_Screen");
        }

        /**
         * From TIRAMISU on, the three-argument overload with an export flag is used.
         * RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching these receivers.
         * Older releases lack that overload, so the two-argument call is used there.
         */
        private fun registerAppReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity!!.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity!!.registerReceiver(receiver, filter)
            }
        }










        /**
         * Walks from child up to top, adding each view's left and top to accumulatedOffset, so the
         * point ends as the child's position in top's coordinates. For example, a child at (10,
         * 20) inside a group at (0, 300) that sits directly in top gives (10, 320). Every parent
         * on the way must be a ViewGroup, and top must be an ancestor; otherwise the cast fails
         * once the walk passes the root.
         */
        fun accumulateOffset(
            top: ViewGroup, parent: ViewParent,
            child: View, accumulatedOffset: Point
        ) {
            val parentGroup = parent as ViewGroup
            accumulatedOffset.x += child.left
            accumulatedOffset.y += child.top
            if (parentGroup.equals(top)) {
                return
            }
            accumulateOffset(top, parentGroup.parent, parentGroup, accumulatedOffset)
        }

    /**
     * Closes both popups when the previous-page broadcast arrives. The catch absorbs failures such
     * as the layouts not yet being assigned.
     */
    inner class PreviousClickedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                pinCodePopupLayout.setVisibility(GONE);
                popupLayout.setVisibility(GONE);
            } catch (e: Exception) {
            }
        }
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)


        }





        /**
         * Closing here invalidates personalInfoResults. Because onPause has already unregistered
         * the receiver in the normal lifecycle order, no write reaches a closed Realm.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            if (!realm.isClosed) realm.close()
        }

        override fun onDetach() {
            super.onDetach()
        }

        /**
         * Posting to the scroll view defers the DispatchTask, built with the target field and code
         * 15, until after the current event and any pending layout work.
         */
        fun scrollToField(et: EditText) {
            addressScroll.post(
                DispatchTask(
                    this, et, 15
                )
            )
        }



        /**
         * Runs on the "com.nordavex.app.FOURTHRECEIVER" broadcast. It validates the page, writes
         * the current address into the form data and the saved record, and hands the form to
         * PersonalInfoMainActivity. The intent must carry a StudentFormData under "personalData",
         * or the non-null assertions below throw.
         */
        inner class AddressDataReceiver : BroadcastReceiver() {
            /**
             * Every broadcast first closes both popups. The try block covers a broadcast that
             * arrives before the views are assigned.
             */
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    pinCodePopupLayout.visibility = GONE
                    popupLayout.visibility = GONE
                } catch (e: Exception) {
                }

                // Ends the timer started by TordaZa.startScreen in onResume for the same screen
                // name.
                CommonUtils.logAndEndTimer(
                    "Student_Current_Address_Screen", "source",
                    "TordaZaEventHelper",
                    "endTimer:  Student_Current_Address_Screen",
                    "Student_Current_Address_Screen"
                )

                // Each broadcast replaces the previous personalData with a fresh object taken from
                // the intent.
                personalData = intent.getSerializableExtra("personalData") as StudentFormData?
                var isTextCorrect: Boolean = true

                // For status "1", the permanent address from the intent overwrites all six current
                // fields before any check. These setText calls fire the attached watchers as well.
                if(residenceStatusId.equals("1", true)){
                    street1Input.setText(personalData!!.permanentStreet1)
                    street2Input.setText(personalData!!.permanentStreet2)
                    street3Input.setText(personalData!!.permanentStreet3)
                    pinCodeInput.setText(personalData!!.permanentpincode)
                    cityInput.setText(personalData!!.permanentcity)
                    stateInput.setText(personalData!!.permanentstateName)
                }
                popupLayout.visibility = INVISIBLE
                // This is the only check run for every status. An empty or whitespace-only option
                // shows "Please select an option", and everything below, tracking included, is
                // skipped.
                if (residenceOptionInput.getText().toString().trim().`equals`("", ignoreCase = true)) {
                    errorText.visibility = VISIBLE
                    errorText.text = "Please select an option"
                    isTextCorrect = false
                }


                if (isTextCorrect){
                // Status "1" is saved without the per-field checks, because the fields were just
                // filled from the permanent address.
                if(residenceStatusId.equals("1", true)){

                        val rResidenceOptionInput = residenceOptionInput.text.toString()
                        currentStreet1 = street1Input.getText().toString()
                        currentStreet2 = street2Input.getText().toString()
                        currentStreet3 = street3Input.getText().toString()
                        currentPincode = pinCodeInput.getText().toString()
                        currentCity = cityInput.getText().toString()
                        currentState = stateInput.getText().toString()

                        personalData!!.residenceStatusID = residenceStatusId
                            personalData!!.currentStreet1 = currentStreet1
                            personalData!!.currentStreet2 = currentStreet2
                            personalData!!.currentStreet3 = currentStreet3
                            personalData!!.currentPincode = currentPincode
                            personalData!!.currentCity = currentCity
                            personalData!!.currntState = currentState

                            // The saved record is written only when one exists; with no record,
                            // only personalData gets the values. Writes to a managed Realm object
                            // must sit between beginTransaction and commitTransaction, or Realm
                            // throws.
                            if(personalInfoResults.size > 0){
                                Log.d("database",personalInfoResults.get(0)!!.firstname);

                                realm.beginTransaction()
                                personalInfoResults.get(0)!!.residenceStatusID = residenceStatusId
                                personalInfoResults.get(0)!!.residenceStatusName = rResidenceOptionInput
                                personalInfoResults.get(0)!!.currentStreet1 = currentStreet1
                                personalInfoResults.get(0)!!.currentStreet2 = currentStreet2
                                personalInfoResults.get(0)!!.currentStreet3 = currentStreet3
                                personalInfoResults.get(0)!!.currentPincode = currentPincode
                                personalInfoResults.get(0)!!.currentPincodeID = currentPincodeId
                                personalInfoResults.get(0)!!.currentcity = currentCity
                                personalInfoResults.get(0)!!.currentstate = currentState
                                realm.commitTransaction()
                                // The Realm instance opened in onCreateView is closed in
                                // onDestroyView.
                            }

                        resultBundle = Bundle()
                        resultBundle.putSerializable("personalData", personalData)
                        (activity as PersonalInfoMainActivity?)!!.handleNextStep(true, resultBundle);
                            }
                else {

                    // The checks run in order (street 1, then pin code, then city), and only the
                    // first failure is reported. For example, with a blank street 1 and an empty
                    // pin, only the street error appears. Trimming makes whitespace-only input
                    // count as empty. Street 2, street 3 and state are not checked.
                    if (street1Input.getText().toString()
                            .trim().`equals`("", ignoreCase = true)
                    ) {
                        street1Layout.setBackgroundResource(R.drawable.edittext_border_red)
                        streetErrorText.visibility = VISIBLE
                        streetErrorText.text = "You forgot to enter a value"
                        scrollToField(street1Input)
                        street1Input.isFocusable = true
                        street1Input.requestFocus()
                        isTextCorrect = false
                    } else if (pinCodeInput.getText().toString()
                            .trim().equals("", ignoreCase = true)
                    ) {
                        pinCodeLayout.setBackgroundResource(R.drawable.edittext_border_red)
                        pinErrorText.visibility = VISIBLE
                        pinErrorText.text = "You forgot to enter a value"
                        scrollToField(pinCodeInput)
                        pinCodeInput.isFocusable = true
                        pinCodeInput.requestFocus()
                        isTextCorrect = false
                    } else if (cityInput.getText().toString().trim().equals("", ignoreCase = true))
                    {
                        pinCodeLayout.setBackgroundResource(R.drawable.edittext_border_red)
                        pinErrorText.visibility = VISIBLE
                        pinErrorText.text = resources.getString(R.string.please_enter_valid_pin)
                        scrollToField(pinCodeInput)
                        pinCodeInput.isFocusable = true
                        pinCodeInput.requestFocus()
                        isTextCorrect = false
                    }
                    // Runs only when no check above failed. It saves the same way as the "1"
                    // branch and also records the filled residence type.
                    if (isTextCorrect) {
                        val rResidenceOptionInput = residenceOptionInput.text.toString()
                        currentStreet1 = street1Input.getText().toString()
                        currentStreet2 = street2Input.getText().toString()
                        currentStreet3 = street3Input.getText().toString()
                        currentPincode = pinCodeInput.getText().toString()
                        currentCity = cityInput.getText().toString()
                        currentState = stateInput.getText().toString()

                        personalData!!.residenceStatusID = residenceStatusId
                        personalData!!.currentStreet1 = currentStreet1
                        personalData!!.currentStreet2 = currentStreet2
                        personalData!!.currentStreet3 = currentStreet3
                        personalData!!.currentPincode = currentPincode
                        personalData!!.currentCity = currentCity
                        personalData!!.currntState = currentState
                        if(personalInfoResults.size > 0){
                            realm.beginTransaction()
                            personalInfoResults.get(0)!!.residenceStatusID = residenceStatusId
                            personalInfoResults.get(0)!!.residenceStatusName = rResidenceOptionInput
                            personalInfoResults.get(0)!!.currentStreet1 = currentStreet1
                            personalInfoResults.get(0)!!.currentStreet2 = currentStreet2
                            personalInfoResults.get(0)!!.currentStreet3 = currentStreet3
                            personalInfoResults.get(0)!!.currentPincode = currentPincode
                            personalInfoResults.get(0)!!.currentPincodeID = currentPincodeId
                            personalInfoResults.get(0)!!.currentcity = currentCity
                            personalInfoResults.get(0)!!.currentstate = currentState
                            realm.commitTransaction()
                        }





                        // Sends the pin code, city, state and the possibly null profession type id
                        // as they stood when the page was accepted.
                        appContext.trackResidenceTypeFilled(
                            currentPincode,
                            currentCity,
                            currentState,
                            professionTypeId
                        )

                        resultBundle = Bundle()
                        resultBundle.putSerializable("personalData", personalData)
                        (activity as PersonalInfoMainActivity?)!!.handleNextStep(
                            true,
                            resultBundle
                        );
                    }
                }
                // This sits outside the field checks, so it runs whenever a residence option is
                // set, even when a street or pin code error stopped the page.
                appContext.trackPageVisited(
                    "Personal Info Section 4", professionTypeId
                )
                navigator.trackPersonalInfoFill(ProfessionMapper.getProfessionLabel(professionTypeId, appContext), 100)
                }

            }
        }


}
