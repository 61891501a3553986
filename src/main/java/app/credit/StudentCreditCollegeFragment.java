/*
 * Collects a student's college name and PIN code for a credit check, prefills them from the first
 * stored StudentCreditRealm record or from an EducationData sent by broadcast, and writes the
 * confirmed values back to Realm. onCreateView opens the Realm, loads the records, binds the views
 * to listener objects and installs the PIN code watcher. onResume registers two broadcast
 * receivers that onPause unregisters, so they only run while the fragment is resumed.
 * FragmentSelectReceiver fills the form and calls fetchCollegesByPincode, whose response refills
 * the collegeResponse shared with collegeAdapter. CollegeDataReceiver validates the fields, copies
 * selectedCollege and selectedPinCode into studentInfo and Realm, then asks the host activity to
 * move on.
 */
package app.credit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import app.education.EducationData;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.pincode.PinCodeDetail;
import app.pincode.PinCodeEnvelope;
import app.scholarship.share.ClickRouter;
import app.scholarship.ui.ClickDispatcher;
import app.fragment.SpinnerItemClickListener;
import app.itemclick.ItemClickListener;
import app.kyc6.MultiTouchListener;
import app.student.adapter.MultiSourceAdapter;
import app.analytics2.CommonUtils;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;
import adapter2.PinCodeAdapter;
import college.College;
import college.CollegeResponse;
import io.realm.Realm;
import io.realm.RealmResults;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import session.SessionPrefs;

/**
 * Must be hosted by StudentsCreditCheckDifferentCollegeActivity, because several paths cast
 * getActivity() to that class to toggle the next button or navigate.
 */
public class StudentCreditCollegeFragment extends Fragment {

    /**
     * Made visible during prefill once the applied PIN code has a non-empty id.
     */
    public RelativeLayout stateCityLayout;
    public EditText collegeNameInput;
    public EditText pinCodeInput;
    public EditText cityInput;
    public EditText stateInput;
    /**
     * PIN code currently chosen; while it is null, isFormValid returns false and the submit check
     * in CollegeDataReceiver fails.
     */
    public PinCodeDetail selectedPinCode;
    /**
     * After a prefill this refers to the same object as selectedPinCode, not a copy, so setters
     * called on selectedPinCode in a later prefill change it too; it is handed to PinCodeAdapter.
     */
    public PinCodeDetail savedPinCode;
    public TextView collegeError;
    public TextView pinCodeError;
    public LinearLayout pinCodeLayout;
    public LinearLayout collegeLayout;
    public RelativeLayout pinCodePopup;
    public RelativeLayout collegePopup;
    public ListView pincodeList;
    public ListView collegeList;
    public RelativeLayout scrollChild;
    public ScrollView addressScroll;
    public ImageView dropdownIcon;
    /**
     * Source of the PIN code suggestions read by updatePincodeList; onCreateView starts it as an
     * empty envelope.
     */
    public PinCodeEnvelope pincodeData;
    public Gson jsonParser;
    public IntentFilter collegeFilter;
    public IntentFilter fragmentSelectFilter;
    public static final int NO_FLAGS = 0;
    public CollegeDataReceiver collegeReceiver;
    public FragmentSelectReceiver fragmentSelectReceiver;

    /**
     * The same instance is given to collegeAdapter, so fetchCollegesByPincode swaps the list
     * inside it and notifies the adapter instead of building a new adapter.
     */
    public CollegeResponse collegeResponse = new CollegeResponse();
    /**
     * Detached while prefill code writes the PIN text, so the programmatic setText does not reach
     * it, then reattached.
     */
    public CollegeSearchTextWatcher pinCodeWatcher;

    public MultiSourceAdapter collegeAdapter;

    public SessionPrefs loginSession;
    public EducationData studentInfo;
    public College selectedCollege;
    /**
     * Set to true by FragmentSelectReceiver after a prefill and never reset in this class.
     */
    public boolean isPrefilled = false;
    /**
     * Entry with id -10 and name ADD NEW that is appended after each successfully parsed college
     * list.
     */
    public College addNewCollege;
    public View rootView;
    private Handler handler = new Handler();
    /**
     * Holds the entries appended to every fetched college list; currently only addNewCollege.
     */
    public ArrayList<College>extraColleges = new ArrayList<>();
    /**
     * -1 means no stored record exists; CollegeDataReceiver then inserts a new record, and
     * otherwise edits the record at index 0.
     */
    public long selectedRecordId = -1;

    /**
     * Opened in onCreateView and closed in onDestroyView; studentCreditRecords can only be read
     * while it stays open.
     */
    public Realm realm;
    /**
     * Live results of every StudentCreditRealm object; only index 0 is ever read or written.
     */
    public RealmResults<StudentCreditRealm> studentCreditRecords;
    public String selectedText = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public boolean isLoaded = false;
    public boolean isEdited = false;
    /** True while the college field is being searched; a pick from the list clears it. */
    public boolean isSearching = false;
    /**
     * Receives the college chosen in the college picker.
     *
     * @param requestCode The request code for the activity.
     * @param resultCode  The result code for the activity.
     * @param data        The data returned by the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 with RESULT_OK is handled below; other codes and cancelled results
        // leave the form untouched.
        super.onActivityResult(requestCode, resultCode, data);

        // Check if the request code is the same as the one used to start the activity and if the result is successful.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // Set the background of the collegeLayout to the deselected state.
            collegeLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_deselect));
            // Set the visibility of the collegeError TextView to GONE.
            collegeError.setVisibility(View.GONE);

            // Get the serializable extra from the intent to retrieve the selected college.
            College country = (College) data.getSerializableExtra("collegeList");
            // Assigned even when the extra is null, which clears any earlier college choice.
            selectedCollege = country;

            // If a college has been selected, set its name to the collegeNameInput EditText.
            if (country != null) {
                // Setting the name does not touch selectedPinCode, so the next button is enabled
                // only if a PIN code was already chosen; otherwise its state is left as it was.
                collegeNameInput.setText(country.getCollegeName());
                // Check if the form is valid after updating the college name.
                if (isFormValid()) {
                    // If the form is valid, enable the next button.
                    ((StudentsCreditCheckDifferentCollegeActivity)getActivity()).setNextEnabled(true);
                }
            }
        }
    }
    /**
     * New receiver and filter objects are created on each resume, to be paired with the unregister
     * calls in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        collegeReceiver = new CollegeDataReceiver();
        fragmentSelectReceiver = new FragmentSelectReceiver();
        // These action strings must match what senders use, and RECEIVER_NOT_EXPORTED below limits
        // delivery to broadcasts from within this app.
        collegeFilter = new IntentFilter("com.nordavex.app.StudentCreditCollegeFragment");
        fragmentSelectFilter = new IntentFilter("com.nordavex.app.StudentCreditCollegeFragment.OnFragmentSelectReceiver");

        ContextCompat.registerReceiver(getActivity(), collegeReceiver, collegeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), fragmentSelectReceiver, fragmentSelectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }



    /**
     * Fills the form when this step is shown. A stored Realm record takes priority over the
     * intent's EducationData; if neither exists the fields are left as they are and only the PIN
     * code popup is hidden.
     */
    public final class FragmentSelectReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            KeyboardUtils.hideKeyboard(getActivity());

            loginSession.set_pop_type("Different_college");

            // Replaces any earlier studentInfo; if the extra is missing it becomes null and only
            // the Realm branch can fill the form.
            studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");

            if (studentCreditRecords.size() > 0) {
                // Refreshed here because a record saved by CollegeDataReceiver after onCreateView
                // makes the live results non-empty while selectedRecordId may still be -1.
                selectedRecordId = studentCreditRecords.get(0).getId();
                if (selectedCollege == null){
                    selectedCollege = new College();
                }
                try {
                    if (selectedCollege == null){
                        selectedCollege = new College();
                    }
                    // Only id and name are copied from the record; other College fields keep
                    // whatever they held.
                    selectedCollege.setId( studentCreditRecords.get(0).getCollegeId());
                    selectedCollege.setCollegeName( studentCreditRecords.get(0).getCollegeName());

                    if (selectedPinCode == null){
                        selectedPinCode = new PinCodeDetail();
                    }
                    selectedPinCode.setId( studentCreditRecords.get(0).getCollegePinCodeId());
                    selectedPinCode.setPinCode( studentCreditRecords.get(0).getCollegePinCode());
                    selectedPinCode.setStateName( studentCreditRecords.get(0).getCollegeState());
                    selectedPinCode.setCityName( studentCreditRecords.get(0).getCollegeCity());
                    // Remembers the prefilled PIN code so updatePincodeList can pass it to
                    // PinCodeAdapter.
                    savedPinCode  = selectedPinCode;
                    if (selectedPinCode !=null) {
                        // A null id throws here; the catch below only logs it, so the fields after
                        // this point stay unfilled.
                        if (selectedPinCode.getId().length() > 0) {
                            stateCityLayout.setVisibility(View.VISIBLE);

                        }
                    }
                    isPrefilled = true;
                    collegeNameInput.setText(studentCreditRecords.get(0).getCollegeName());
                    // Removing the watcher before setText keeps the prefilled PIN code from being
                    // treated as user typing.
                    pinCodeInput.removeTextChangedListener(pinCodeWatcher);
                    pinCodeInput.setText(studentCreditRecords.get(0).getCollegePinCode());

                    // Moves the cursor to the end of the prefilled PIN code, for example to
                    // position 6 for a six-digit code.
                    pinCodeInput.setSelection(pinCodeInput.getText().toString().length());

                    cityInput.setText(studentCreditRecords.get(0).getCollegeCity());
                    stateInput.setText(studentCreditRecords.get(0).getCollegeState());

                   // Reattached only if onCreateView has already created the watcher.
                   if (pinCodeWatcher !=null) {
                       pinCodeInput.addTextChangedListener(pinCodeWatcher);
                   }
                    // Loads the colleges for the stored PIN code so the college list is ready
                    // without retyping it.
                    fetchCollegesByPincode(studentCreditRecords.get(0).getCollegePinCode());
                    if (isFormValid()) {
                        // If the form is valid, enable the next button.
                        ((StudentsCreditCheckDifferentCollegeActivity)getActivity()).setNextEnabled(true);
                    }

                }
                catch (Exception ex){
                    // A failure part way through prefill is only logged; fields set before it stay
                    // filled.
                    ex.printStackTrace();
                }

            }
            else if (studentInfo != null) {
                // Same steps as the Realm branch, but the values come from the broadcast's
                // EducationData.
                try {
                    if (selectedCollege == null){
                        selectedCollege = new College();
                    }
                    selectedCollege.setId( studentInfo.getCollegeId());
                    selectedCollege.setCollegeName( studentInfo.getCollegeName());

                    if (selectedPinCode == null){
                        selectedPinCode = new PinCodeDetail();
                    }
                    selectedPinCode.setId( studentInfo.getCollegePinCodeId());
                    selectedPinCode.setPinCode( studentInfo.getCollegePinCode());
                    selectedPinCode.setStateName( studentInfo.getCollegeState());
                    selectedPinCode.setCityName( studentInfo.getCollegeCity());
                    savedPinCode  = selectedPinCode;
                    if (selectedPinCode !=null) {
                        if (selectedPinCode.getId().length() > 0) {
                            stateCityLayout.setVisibility(View.VISIBLE);

                        }
                    }
                    isPrefilled = true;
                    collegeNameInput.setText(studentInfo.getCollegeName());
                    pinCodeInput.removeTextChangedListener(pinCodeWatcher);
                    pinCodeInput.setText(studentInfo.getCollegePinCode());

                    pinCodeInput.setSelection(pinCodeInput.getText().toString().length());

                    cityInput.setText(studentInfo.getCollegeCity());
                    stateInput.setText(studentInfo.getCollegeState());

                    if (pinCodeWatcher !=null) {
                        pinCodeInput.addTextChangedListener(pinCodeWatcher);
                    }
                    fetchCollegesByPincode(studentInfo.getCollegePinCode());
                    if (isFormValid()) {
                        // If the form is valid, enable the next button.
                        ((StudentsCreditCheckDifferentCollegeActivity)getActivity()).setNextEnabled(true);
                    }

                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            // Runs for every broadcast, including when neither branch applied, so no PIN code
            // suggestions stay open over the form.
            if (pinCodePopup != null) {
                pinCodePopup.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registrations in onResume.
        getActivity().unregisterReceiver(collegeReceiver);
        getActivity().unregisterReceiver(fragmentSelectReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After closing, studentCreditRecords can no longer be read; the receivers that use it are
        // already unregistered in onPause, which comes earlier in the lifecycle.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Create and return the view hierarchy associated with the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout file associated with the fragment.
        rootView = inflater.inflate(R.layout.fragment_student_credit_no_college, container, false);
        // An analytics event is logged each time the view is created, not once per fragment.
        Bundle bundle = CommonUtils.createStringBundle("item_name", "Studentcredit_CollegeAddress");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentcredit_CollegeAddress", bundle);
        pincodeData = new PinCodeEnvelope();
        realm = Realm.getDefaultInstance();

        // Index 0 of these results is treated as the single record for this flow.
        studentCreditRecords = realm.where(StudentCreditRealm.class).findAll();

        // With one stored record whose id is 5, selectedRecordId becomes 5 and a later submit
        // updates that record instead of inserting.
        if (studentCreditRecords.size() >0){
            selectedRecordId = studentCreditRecords.get(0).getId();
            Log.d("hghjgj==","onCreateView: " + selectedRecordId);
        }

        addNewCollege = new College();
        addNewCollege.setCollegeName("ADD NEW");
        addNewCollege.setId("-10");
        // extraColleges is a field that outlives the view, so clearing it keeps a recreated view
        // from appending ADD NEW twice.
        extraColleges.clear();
        extraColleges.add(addNewCollege);

        // Parser used to turn the college response JSON into a CollegeResponse.
        jsonParser = new GsonBuilder().create();

        // Supplies the pass_key and user_id headers for requests and stores the popup type.
        loginSession = SessionPrefs.getInstance(getActivity());

        RelativeLayout layout = rootView.findViewById(R.id.rlParent);

        scrollChild = rootView.findViewById(R.id.rlScrollChild);
        stateCityLayout = rootView.findViewById(R.id.relStatenCity);
        pinCodePopup = rootView.findViewById(R.id.rl_pincodepopup);
        pincodeList = rootView.findViewById(R.id.pincodelist);
        collegePopup = rootView.findViewById(R.id.rl_collegepopup);
        collegeList = rootView.findViewById(R.id.collegenamelist);
        addressScroll = rootView.findViewById(R.id.scrollPAddress);
        collegeLayout = rootView.findViewById(R.id.ll_college);
        pinCodeLayout = rootView.findViewById(R.id.ll_pincode);

        collegeNameInput = rootView.findViewById(R.id.etCollegeName);
        pinCodeInput = rootView.findViewById(R.id.etCollegePin);
        cityInput = rootView.findViewById(R.id.etinput_city);
        stateInput = rootView.findViewById(R.id.etinput_state);
        collegeError = rootView.findViewById(R.id.tv_errorcollege);
        pinCodeError = rootView.findViewById(R.id.tv_errorpincode);

        TextInputLayout streetBarInput = rootView.findViewById(R.id.input_layout_street1);
        TextInputLayout pinBarInput = rootView.findViewById(R.id.input_layout_pin);
        TextInputLayout cityBarInput = rootView.findViewById(R.id.input_layout_city);
        TextInputLayout countryBarInput = rootView.findViewById(R.id.input_layout_state);

        dropdownIcon = rootView.findViewById(R.id.iv_dropdown);

        // Set an OnTouchListener for the ScrollView
        addressScroll.setOnTouchListener(new MultiTouchListener(this,2));

        scrollChild.setOnClickListener(new ToggleClickListener(this,0));

        // Set a click listener for the pinCodeInput view
        pinCodeInput.setOnClickListener(new ClickRouter(this, 15));
        // Set an item click listener for the pincodeList view
        pincodeList.setOnItemClickListener(new SpinnerItemClickListener(this, 2));
        collegeNameInput.setOnClickListener(new ClickDispatcher(this,22));
        dropdownIcon.setOnClickListener(new ToggleClickListener(this,1));
         // Created after pinCodeInput is found; the receivers check it for null because they may
         // run before this point.
         pinCodeWatcher = new CollegeSearchTextWatcher(this);
        pinCodeInput.addTextChangedListener(pinCodeWatcher);

        // Bound to the shared collegeResponse, so later list swaps show up after
        // notifyDataSetChanged.
        collegeAdapter = new MultiSourceAdapter(getActivity(), collegeResponse, 1);
        collegeList.setAdapter(collegeAdapter);
// Set an item click listener for the collegeList view
        collegeList.setOnItemClickListener(new ItemClickListener(this, 8));

        ((StudentsCreditCheckDifferentCollegeActivity)getActivity()).setNextEnabled(false);
        // The next button was disabled just above, on each view creation; prefill and a picker
        // result re-enable it when isFormValid holds.
        return rootView;
    }


    /**
     * Handles a submit request. Validation is ordered: a missing college name is reported first
     * and the PIN code is checked only when the name is present, so at most one error is raised
     * per call. On success it copies the selections into studentInfo, saves them to Realm and
     * navigates forward.
     */
    public final class CollegeDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

             // The intent's EducationData replaces studentInfo and receives the selections below.
             studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");

            boolean isValidData = true;

            // Clears the college error from a previous attempt before checking again.
            collegeError.setVisibility(View.GONE);
            collegeLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_deselect));

            if (!hasText(collegeNameInput)) {
                collegeLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                collegeError.setVisibility(View.VISIBLE);
                collegeError.setText(getResources().getString(R.string.you_forgot_to_entera_value));
                isValidData = false;
            }
            else {
                // Text alone is not enough: selectedPinCode must also be set for the PIN code to
                // pass.
                if (!hasText(pinCodeInput) || selectedPinCode == null) {
                    pinCodeLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                    pinCodeError.setVisibility(View.VISIBLE);
                    pinCodeError.setText(getResources().getString(R.string.please_enter_valid_pin));
                    isValidData = false;
                } else {
                    // A blank city after trimming, such as one made only of spaces, is reported
                    // with the same invalid PIN code message.
                    String city = cityInput.getText().toString().trim();
                    if (city.equalsIgnoreCase("")) {
                        pinCodeLayout.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                        pinCodeError.setVisibility(View.VISIBLE);
                        pinCodeError.setText(getResources().getString(R.string.please_enter_valid_pin));
                        isValidData = false;
                    }
                }
            }

            if(isValidData) {

                if (selectedCollege != null) {

                    // studentInfo is what the next step receives in the bundle, so it must carry
                    // the selections before navigation.
                    studentInfo.setCollegeId(selectedCollege.getId());
                    studentInfo.setCollegeName(selectedCollege.getCollegeName());
                }
                if (selectedPinCode != null) {
                    studentInfo.setCollegePinCode(selectedPinCode.getPinCode());
                    studentInfo.setCollegeCity(selectedPinCode.getCityName());
                    studentInfo.setCollegeState(selectedPinCode.getStateName());
                    studentInfo.setCollegePinCodeId(selectedPinCode.getId());
                }

                // No stored record: a new one is built and inserted. Within this branch
                // selectedRecordId is always -1, so the id expression below always gives 0.
                if(selectedRecordId == -1) {
                    StudentCreditRealm studentCreditUpdateRecord = new StudentCreditRealm();
                    studentCreditUpdateRecord.setId(selectedRecordId == -1 ? 0 : selectedRecordId);
                    studentCreditUpdateRecord.setPop_up_type("Different_college");
                    loginSession.set_pop_type("Different_college");
                    if (selectedCollege != null) {

                        studentCreditUpdateRecord.setCollegeId(selectedCollege.getId());
                        studentCreditUpdateRecord.setCollegeName(selectedCollege.getCollegeName());
                    }
                    if (selectedPinCode != null) {
                        studentCreditUpdateRecord.setCollegePinCode(selectedPinCode.getPinCode());
                        studentCreditUpdateRecord.setCollegeCity(selectedPinCode.getCityName());
                        studentCreditUpdateRecord.setCollegeState(selectedPinCode.getStateName());
                        studentCreditUpdateRecord.setCollegePinCodeId(selectedPinCode.getId());

                    }
                    // copyToRealm stores a managed copy; writes must happen between
                    // beginTransaction and commitTransaction.
                    realm.beginTransaction();
                    realm.copyToRealm(studentCreditUpdateRecord);
                    realm.commitTransaction();
                } else {
                    // Existing record: its fields are changed directly on the managed object,
                    // which Realm only allows inside this open transaction.
                    realm.beginTransaction();
                    studentCreditRecords.get(0).setPop_up_type("Different_College");
                    loginSession.set_pop_type("Different_college");
                    if (selectedCollege != null) {
                        studentCreditRecords.get(0).setCollegeId(selectedCollege.getId());
                        studentCreditRecords.get(0).setCollegeName(selectedCollege.getCollegeName());
                    }
                    if (selectedPinCode != null) {
                        studentCreditRecords.get(0).setCollegePinCode(selectedPinCode.getPinCode());
                        studentCreditRecords.get(0).setCollegeCity(selectedPinCode.getCityName());
                        studentCreditRecords.get(0).setCollegeState(selectedPinCode.getStateName());
                        studentCreditRecords.get(0).setCollegePinCodeId(selectedPinCode.getId());

                    }
                    // The page number is written only on this update path; a newly inserted record
                    // keeps whatever default the model gives it.
                    studentCreditRecords.get(0).setPageno(1);
                    realm.commitTransaction();




                }


                        // Navigation happens after either save path, carrying the updated
                        // studentInfo to the next step.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("studentInfoSerializedDataModel", studentInfo);
                        ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).navigateToStep(true, bundle);

            }
        }
    }

    /**
     * Shared by isFormValid and the submit check, so both use the same rule for an empty field.
     */
    public boolean hasText(EditText editText) {
        // Check whether the field holds any text
        return CommonUtils.getTextLength(editText) > 0;
    }


    /**
     * Posts the PIN code as JSON with pass_key and user_id headers. On success it replaces the
     * college list in collegeResponse and appends the ADD NEW entry; errors other than 403 show
     * the server's message as a toast when one is present.
     */
    public void fetchCollegesByPincode(String pincode) {

        FragmentActivity activity = getActivity();
        LoadingDialog loadingDialog = new LoadingDialog(activity);

        HashMap<String, String> headers = new HashMap<>();
        String passKey = loginSession.getLoginData().getPasskey();
        String userId = loginSession.getLoginData().getUserId();
        headers.put("pass_key", passKey);
        headers.put("user_id", userId);

        HashMap<String, String> params = new HashMap<>();
        // For a PIN code of 110001 the body becomes {"pincode":"110001"}.
        params.put("pincode", pincode);

        JSONObject postdata =new JSONObject(params);

        String linkForAddress = Constant.BASE_URL+"profile/fetchCollegeFromPincode";
        ApiRequestCallback api = new ApiRequestCallback() {
            @Override
            public void isNetWorkAvailable(boolean isConnected) {
                // When offline, the dialog is dismissed and every queued request in AppController
                // is cancelled, not just this one.
                if (!isConnected){
                    loadingDialog.dismiss();
                    AppController.getInstance().cancelAllRequests();
                }
            }

            @Override
            public void getJsonResponse(JSONObject objectr) {
                loadingDialog.dismiss();
                if (objectr != null){
                    try {

                        // The response is parsed into a new CollegeResponse, but only its list is
                        // moved into the existing collegeResponse, since collegeAdapter holds a
                        // reference to that object.
                        collegeResponse.getRaws().getData().setCollegeList(jsonParser.fromJson(objectr.toString(), CollegeResponse.class).getRaws().getData().getCollegeList());
                        // ADD NEW always ends up last; if the server returns 3 colleges the list
                        // shows 4, with ADD NEW at index 3. The list is replaced each time, so the
                        // entry is not repeated.
                        collegeResponse.getRaws().getData().getCollegeList().addAll(extraColleges);

                        collegeAdapter.notifyDataSetChanged();
                    }
                    catch (Exception ex){
                        // If parsing throws before the assignment, the previous list stays on
                        // screen.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void getErrorStatus(int statusCode, String error) {
                // A 403 status is handed to showFragmentError, and the body is not parsed on this
                // path.
                if (statusCode == 403) {
                    ToolsKt.showFragmentError( StudentCreditCollegeFragment.this, statusCode,"");
                }
                else {

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    JSONObject errorObject = null;
                    try {
                        errorObject = new JSONObject(error);
                        // The message is expected at raws.error_message; a body that is not JSON
                        // or has no raws object leaves errorObject null and nothing is shown.
                        errorObject = errorObject.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (errorObject != null) {
                        if (errorObject.has("error_message")) {


                            try {
                                // JSONObject.NULL reports equals(null) as true, so a JSON null
                                // message is skipped along with an empty string.
                                if (!errorObject.get("error_message").equals("") && errorObject.get("error_message") != null
                                        && !errorObject.get("error_message").equals(null)) {
                                    final String errorMessageFromServer = errorObject.get("error_message").toString();
                                    Toast.makeText(getActivity(), errorMessageFromServer, Toast.LENGTH_SHORT).show();


                                }
                            } catch (Exception ignored) {
                                // Ignore this exception
                            }
                        }
                    }
                }
            }
        };

        TimeZone.getDefault().getID();
        new ApiRequest(getActivity(),linkForAddress, api, headers, true, postdata);

    }

    /**
     * Does not look at the city field; CollegeDataReceiver checks that on submit, so next can be
     * enabled while a submit still fails on a blank city.
     */
    public boolean isFormValid() {
        // Check if all required fields are valid
        return hasText(collegeNameInput) && hasText(pinCodeInput) && selectedPinCode != null;
    }

    /**
     * Builds a new adapter from pincodeData on each call, passing savedPinCode, and hides the
     * popup when there are no matches.
     */
    public void updatePincodeList() {
        // Check if the details list is empty
        if (pincodeData.getRaws().getDataset().getDetails().isEmpty()) {
            // If the list is empty, hide the Pin Code popup
            pinCodePopup.setVisibility(View.GONE);
        } else {

            // If the list is not empty, show the popup and set the adapter for the pincodeList view
            pinCodePopup.setVisibility(View.VISIBLE);
            PinCodeAdapter pinCodeAdapter = new PinCodeAdapter(getActivity(), pincodeData, savedPinCode);
            pincodeList.setAdapter(pinCodeAdapter);
        }
    }
}
