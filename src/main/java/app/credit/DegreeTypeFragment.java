/*
 * Runs one step of a multi-step credit form in which the student gives a degree type, degree name,
 * specialization and attendance type. onCreateView binds the views, attaches listeners, fetches
 * both pick lists from the server and turns the host activity's next control off with
 * setNextEnabled(false). onResume registers three broadcast receivers and onPause unregisters
 * them, so broadcasts are handled only while the fragment is resumed. PrefillReceiver fills the
 * fields from the first stored StudentCreditRealm row or from the EducationData in the broadcast.
 * SelectionReceiver validates the four fields and, on success, writes the choice into that row and
 * into EducationData, then asks the activity to go to the next step.
 */
package app.credit;

import android.app.Activity;
import app.analytics2.CommonUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import app.util.AppUtils;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.utils.LogoutHelper;
import app.student.listeners.DeferredTaskRunnable;
import session.SessionPrefs;
import com.google.gson.Gson;
import app.ui.callbacks.ViewTouchListener;
import app.ui.listeners2.EditorActionListener;
import app.itemclick.ItemClickListener;
import app.fragment.SpinnerItemClickListener;
import app.student.adapter.DegreeAdapter;
import app.student.adapter.DegreeTypeAdapter;
import app.education.EducationData;
import attendance.AttendanceTypeModel;
import attendance.DegreeResponse;
import degreetype.DegreeTypeModel;
import degreetype.DegreeTypeResponse;
import degreename.DegreeNameModel;
import specialization.Degree;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class DegreeTypeFragment extends Fragment {
    /**
     * Serves both as the size bound and as the row index: code checks size() > 0 before reading
     * get(0), so only the first StudentCreditRealm row is ever read or written.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only inside loadDegreeTypes; the receivers call set_pop_type on it, so they depend
     * on onCreateView having called loadDegreeTypes before the first broadcast arrives.
     */
    public SessionPrefs session;
    /**
     * The three receivers are created fresh on every onResume and dropped in onPause.
     */
    public PrefillReceiver prefillReceiver;
    public SelectionReceiver selectionReceiver;
    public PreviousReceiver previousReceiver;

    /**
     * Both PrefillReceiver and SelectionReceiver replace this with the EducationData extra from
     * their broadcast, so this initial instance lasts only until the first broadcast.
     */
    public EducationData studentInfo = new EducationData();
    /**
     * The four current selections; onCreateView resets them to empty instances, onActivityResult
     * replaces degreeName and specialization, PrefillReceiver rebuilds all four from studentInfo,
     * and degreeType and attendanceType are also handed to the list adapters.
     */
    public DegreeTypeModel degreeType;
    public DegreeNameModel degreeName;
    public Degree specialization;
    public AttendanceTypeModel attendanceType;


    /**
     * Holds the attendance-type list from profile/getDegreeAttendence; the field type is
     * DegreeResponse and showDegreeList builds the attendance popup from it.
     */
    public DegreeResponse degreeResponse;
    /**
     * Holds the degree-type list from profile/getDegreeType, read by showDegreeTypeList.
     */
    public DegreeTypeResponse degreeTypesResponse;
    public EditText degreeTypeInput, degreeNameInput, specializationInput, attendanceTypeInput;
    public TextView degreeTypeError, degreeNameError, specializationError, attendanceError;
    public RelativeLayout attendancePopup, degreeTypePopup, scrollChild, parentLayout;
    public ImageView attendanceArrow, degreeTypeArrow;
    public LinearLayout degreeTypeContainer, degreeNameContainer, specializationContainer,
            attendanceContainer;
    public ListView attendanceList, degreeTypeList;


    public Gson jsonParser;
    public View rootView;
    /**
     * Filled with four fixed labels in onCreateView; the attendance popup itself is built from
     * degreeResponse, not from this list.
     */
    public ArrayList<String> attendanceOptions = new ArrayList<String>();
    /**
     * Live query over every StudentCreditRealm row; valid only while realm is open, which is from
     * onCreateView until onDestroyView.
     */
    public RealmResults<StudentCreditRealm> studentCredits;
    public Realm realm;

    public IntentFilter filterSelect, filterDegreeType, filterPrevious;

    /**
     * Handles two picker results, both carrying their model under the "degree" extra: request code
     * 10 returns a DegreeNameModel, and request code 111 returns a Degree used as the
     * specialization. A null extra still overwrites the model field with null, and
     * SelectionReceiver then skips that model's copy step. Next is only ever turned on here, when
     * all four inputs have text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            degreeNameError.setVisibility(View.GONE);
            // Only the degree-name branch resets its container border; the specialization branch
            // hides the error text but leaves the border as it was.
            degreeNameContainer.setBackground(getResources()
                    .getDrawable(R.drawable.edittext_border_deselect));
            degreeName = (DegreeNameModel) data.getSerializableExtra("degree");

            if (degreeName != null) {
                degreeNameInput.setText(degreeName.getDegreeName());
                if (allFieldsFilled()) {
                    ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {

            specializationError.setVisibility(View.GONE);
            specialization = (Degree) data.getSerializableExtra("degree");

            if (specialization != null) {
                specializationInput.setText(specialization.getFieldOfStudy());
                // Puts the cursor after the inserted text so further typing appends to it.
                specializationInput.setSelection(specializationInput.getText().length());
                if (allFieldsFilled()) {
                    ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_degree_type, container, false);


        // Opened here and closed in onDestroyView; each view creation opens its own instance, so
        // the two calls must stay paired.
        realm = Realm.getDefaultInstance();


        studentCredits = realm.where(StudentCreditRealm.class).findAll();
        attendanceType = new AttendanceTypeModel();
        degreeType = new DegreeTypeModel();
        degreeName = new DegreeNameModel();
        specialization = new Degree();

        // Clearing first keeps a recreated view from adding the four labels a second time.
        if (attendanceOptions != null) {
            attendanceOptions.clear();
            attendanceOptions.add("Full time");
            attendanceOptions.add("Part time");
            attendanceOptions.add("Correspondence");
            attendanceOptions.add("Online");
        }

        jsonParser = new Gson();

        degreeTypeInput = (EditText) rootView.findViewById(R.id.etDegreeType);
        degreeNameInput = (EditText) rootView.findViewById(R.id.etDegreeName);
        specializationInput = (EditText) rootView.findViewById(R.id.etSpecialization);
        attendanceTypeInput = (EditText) rootView.findViewById(R.id.etAttendanceType);
        degreeTypeError = (TextView) rootView.findViewById(R.id.tvErrorDegreeType);
        degreeNameError = (TextView) rootView.findViewById(R.id.tvErrorDegreeName);
        specializationError = (TextView) rootView.findViewById(R.id.tvErrorSpecialization);
        attendanceError = (TextView) rootView.findViewById(R.id.tvErrorAttendanceType);
        TextInputLayout degreeTypeInputLayout, degreeNameInputLayout, specializationInputLayout,
                attendanceTypeInputLayout;
        degreeTypeInputLayout = (TextInputLayout) rootView.findViewById(R.id.inputLayoutDegreeType);
        degreeNameInputLayout = (TextInputLayout) rootView.findViewById(R.id.inputLayoutDegreeName);
        specializationInputLayout = (TextInputLayout) rootView.findViewById(R.id.inputLayoutSpecialization);
        attendanceTypeInputLayout = (TextInputLayout) rootView.findViewById(R.id.inputLayoutAttendanceType);
        degreeTypeContainer = (LinearLayout) rootView.findViewById(R.id.llDegreeType);
        degreeNameContainer = (LinearLayout) rootView.findViewById(R.id.llDegreeName);
        specializationContainer = (LinearLayout) rootView.findViewById(R.id.llSpecialization);
        attendanceContainer = (LinearLayout) rootView.findViewById(R.id.llAttendanceType);
        attendancePopup = (RelativeLayout) rootView.findViewById(R.id.rlAttendanceTypePopup);
        scrollChild = (RelativeLayout) rootView.findViewById(R.id.rlScrollChild);
        parentLayout = (RelativeLayout) rootView.findViewById(R.id.rlParent);
        attendanceArrow = (ImageView) rootView.findViewById(R.id.downArrowAttendance);
        degreeTypeArrow = (ImageView) rootView.findViewById(R.id.downArrow);
        attendanceList = (ListView) rootView.findViewById(R.id.attendanceTypeList);
        degreeTypePopup = (RelativeLayout) rootView.findViewById(R.id.rlDegreeTypePopup);
        degreeTypeList = (ListView) rootView.findViewById(R.id.degreeTypeList);
        final ScrollView sv = (ScrollView) rootView.findViewById(R.id.scroll);

        // Each listener class receives this fragment and an integer, and the same class is
        // attached to several views with different integers, so the integer picks what that
        // instance does for its view.
        sv.setOnTouchListener(new ViewTouchListener(this ,1));


        attendancePopup.setOnClickListener(new TypeClickListener(this ,1));
        degreeTypePopup.setOnClickListener(new AltDegreeClickListener(this ,1));
        parentLayout.setOnClickListener(new DegreeSearchClickListener(this ,1));
        scrollChild.setOnClickListener(new DegreeClickListener(this ,1));


        // One shared static listener serves both popup lists.
        attendanceList.setOnTouchListener(TouchInterceptListener.listener3);
        degreeTypeList.setOnTouchListener(TouchInterceptListener.listener3);

        attendanceList.setOnItemClickListener(new ItemClickListener(this,9));
        degreeTypeList.setOnItemClickListener(new SpinnerItemClickListener(this,3));

        degreeTypeArrow.setOnClickListener(new TypeClickListener(this ,2));
        degreeTypeInput.setOnClickListener(new DegreeClickListener(this ,0));
        attendanceTypeInput.setOnClickListener(new TypeClickListener(this ,0));
        attendanceArrow.setOnClickListener(new AltDegreeClickListener(this ,0));
        degreeNameInput.setOnClickListener(new DegreeSearchClickListener(this ,0));
        specializationInput.addTextChangedListener(new FieldTextWatcher(this));
        specializationInput.setOnEditorActionListener(new EditorActionListener(this,4));


        ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(false);

        // Both lists are fetched with needSelect false, so the responses are only stored and no
        // popup opens; a later call with true opens the matching popup once its response arrives.
        loadDegreeTypes(false);
        loadAttendance(false);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView; studentCredits and its rows must not be
        // touched after this.
        realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the three receivers registered in onResume; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so this relies on
        // onPause always following onResume.
        getActivity().unregisterReceiver(selectionReceiver);
        getActivity().unregisterReceiver(prefillReceiver);
        getActivity().unregisterReceiver(previousReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        // selectionReceiver is bound to filterDegreeType and prefillReceiver to filterSelect, and
        // RECEIVER_NOT_EXPORTED limits all three to broadcasts sent from within this app.
        selectionReceiver = new SelectionReceiver();
        prefillReceiver = new PrefillReceiver();
        previousReceiver = new PreviousReceiver();
        filterDegreeType = new IntentFilter("com.nordavex.app.StudentCreditFragmentDegreeType");
        filterSelect = new IntentFilter("com.nordavex.app.StudentCreditFragmentDegreeType.OnFragmentSelectReceiver");
        filterPrevious = new IntentFilter("com.nordavex.app.StudentCreditFragmentDegreeType.OnPreviousClicked");

        ContextCompat.registerReceiver(getActivity(), selectionReceiver, filterDegreeType,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), prefillReceiver, filterSelect,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), previousReceiver, filterPrevious,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Counts a field as filled when CommonUtils reports a text length above zero.
     */
    public boolean isFilled(EditText editText) {
        return CommonUtils.getTextLength(editText) > 0;
    }

    /**
     * Sends an empty parameter map, turned into a JSON body by JsonRequestBuilder, to the
     * attendance endpoint. Constructing ApiRequest is the last step and nothing else is called on
     * it. Results come back through the anonymous callback: success parses into degreeResponse, a
     * lost network cancels all queued requests through AppController, and errors go to
     * getErrorStatus.
     */
    public void loadAttendance(final boolean needSelect) {
        HashMap<String, String> params = new HashMap<String, String>();
        JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
        ApiRequestCallback apiCallback = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                degreeResponse = jsonParser.fromJson(jsonObject.toString(), DegreeResponse.class);
                if (needSelect) {
                    // Opens the popup only for a non-empty list; an empty list leaves the popup
                    // hidden.
                    if (degreeResponse.getRaws().getDataset().getDegree().size() > 0) {
                        showDegreeList();
                    } else {
                        degreeResponse.getRaws().getDataset().getDegree().clear();
                        attendancePopup.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isWorkAvail) {
                // Cancels every request queued with AppController, not only this one.
                if (!isWorkAvail) {
                    AppController.getInstance().cancelAllRequests();
                }
            }


            @Override
            public void getErrorStatus(int statusCode, String error_response) {
                // A 403 status ends the session through LogoutHelper and skips all other error
                // handling.
                if (statusCode == 403) {
                    new LogoutHelper().logout(getActivity(),
                            "Session Out please login again");
                } else {
                    // A body that is not JSON leaves json_error null, and the following
                    // getJSONObject call then throws and is caught, so the null check returns.
                    // When "raws" is missing, json_error keeps the outer object. Example:
                    // {"raws":{"error_message":"x"}} narrows to the inner object, while
                    // {"error_message":"x"} stays the outer one; both contain error_message and
                    // post the task.
                    JSONObject json_error = null;
                    try {
                        json_error = new JSONObject(error_response);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    try {
                        json_error = json_error.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (json_error == null) {
                        return;
                    }
                    if (json_error.has("error_message")) {
                        try {
                            if (!(json_error.get("error_message").equals("") || json_error.get("error_message") == null || json_error.get("error_message").equals(null))) {

                                json_error.get("error_message").toString();
                            }
                        } catch (Exception e) {
                        }
                        // Posted to the main looper whenever the error_message key exists, even if
                        // its value is empty, because the post sits outside the emptiness check.
                        new Handler(Looper.getMainLooper()).post(
                                DeferredTaskRunnable.taskZero);
                    }
                }
            }
        };

        // Base URL joined with the endpoint path.
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.apiBaseUrl, "profile/getDegreeAttendence");
        JSONObject arrObj = jsonRequestBuilder
                .build(params);

        String timeZone = TimeZone.getDefault().getID();
        ApiRequest apiRequest = new ApiRequest(getActivity(),
                url, apiCallback, params, false, arrObj);
    }

    /**
     * Same request and callback shape as loadAttendance, but it hits profile/getDegreeType, stores
     * into degreeTypesResponse and opens degreeTypePopup when needSelect is true.
     */
    public void loadDegreeTypes(final boolean needSelect) {
        HashMap<String, String> params = new HashMap<String, String>();
        JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
        ApiRequestCallback apiCallback = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                degreeTypesResponse = jsonParser.fromJson(jsonObject.toString(), DegreeTypeResponse.class);
                if (needSelect) {
                    // With needSelect set, a non-empty list opens the degree-type popup and an
                    // empty one keeps it hidden.
                    if (degreeTypesResponse.getRaws().getDataset().getDegreetypesStatus().size() > 0) {
                        showDegreeTypeList();
                    } else {
                        degreeTypesResponse.getRaws().getDataset().getDegreetypesStatus().clear();
                        degreeTypePopup.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isWorkAvail) {
                if (!isWorkAvail) {
                    AppController.getInstance().cancelAllRequests();
                }
            }


            @Override
            public void getErrorStatus(int statusCode, String error_response) {
                if (statusCode == 403) {
                    new LogoutHelper().logout(getActivity(),
                            "Session Out please login again");
                } else {
                    JSONObject json_error = null;
                    try {
                        json_error = new JSONObject(error_response);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    try {
                        json_error = json_error.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (json_error == null) {
                        return;
                    }
                    if (json_error.has("error_message")) {
                        try {
                            if (!(json_error.get("error_message").equals("") || json_error.get("error_message") == null || json_error.get("error_message").equals(null))) {

                                json_error.get("error_message").toString();
                            }
                        } catch (Exception e) {
                        }
                        // Same error handling as loadAttendance, except that another preset of
                        // DeferredTaskRunnable is posted.
                        new Handler(Looper.getMainLooper()).post(
                                DeferredTaskRunnable.taskOne);
                    }
                }
            }
        };

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.apiBaseUrl, "profile/getDegreeType");
        // The only assignment of session in this class; the receivers depend on it.
        session=SessionPrefs.getInstance(getActivity());
        String passKey = session.getLoginData().getPasskey();
        String user_id = session.getLoginData().getUserId();
        JSONObject arrObj = jsonRequestBuilder
                .build(params);

        String timeZone = TimeZone.getDefault().getID();
        ApiRequest apiRequest = new ApiRequest(getActivity(),
                url, apiCallback, params, false, arrObj);
    }

    /**
     * Requires degreeResponse to be set, so it can only run after loadAttendance has received a
     * response. An empty list hides the popup; otherwise the adapter gets the response together
     * with the shared attendanceType model.
     */
    public void showDegreeList() {


        if (degreeResponse.getRaws().getDataset().getDegree().isEmpty()) {
            attendancePopup.setVisibility(View.GONE);
        } else {
            // Only the visibility change is guarded against a detached fragment; the adapter is
            // still built with whatever getActivity returns.
            if (getActivity() != null) {
                attendancePopup.setVisibility(View.VISIBLE);
            }
            DegreeAdapter degreeAdapter = new DegreeAdapter(getActivity(),
                    degreeResponse, attendanceType);
            attendanceList.setAdapter(degreeAdapter);
        }
    }

    /**
     * Same as showDegreeList for degree types, without the attached-activity guard; requires
     * degreeTypesResponse to be set.
     */
    public void showDegreeTypeList() {


        if (degreeTypesResponse.getRaws().getDataset().getDegreetypesStatus().isEmpty()) {
            degreeTypePopup.setVisibility(View.GONE);
        } else {
            degreeTypePopup.setVisibility(View.VISIBLE);
            DegreeTypeAdapter degreeTypeAdapter = new DegreeTypeAdapter(getActivity(),
                    degreeTypesResponse, degreeType);
            degreeTypeList.setAdapter(degreeTypeAdapter);
        }
    }

    /**
     * Checks only the visible text, not the model objects, so text left by prefill counts even if
     * a model is empty. The callers use it only to turn Next on, never off.
     */
    public boolean allFieldsFilled() {
        return isFilled(degreeTypeInput)
                && isFilled(degreeNameInput)
                && isFilled(specializationInput)
                && isFilled(attendanceTypeInput);
    }

    /**
     * Fills the form when the step is shown. It prefers the first stored row and falls back to the
     * broadcast EducationData, then rebuilds the four models from studentInfo and copies them back
     * into it.
     */
    public final class PrefillReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");
            // The row is used when it exists and its degree type id is not "". A null id also
            // passes this test, because "".equals(null) is false, so the fields are filled but the
            // studentInfo update below is skipped.
            if (studentCredits.size() > DEFAULT_VALUE
                    && !"".equals(studentCredits.get(DEFAULT_VALUE).getDegreeTypeId())) {
                session.set_pop_type("Different_college");
                degreeTypeInput.setText(studentCredits.get(DEFAULT_VALUE).getDegreeType());
                degreeNameInput.setText(studentCredits.get(DEFAULT_VALUE).getDegreeName());
                specializationInput.setText(studentCredits.get(DEFAULT_VALUE).getFieldOfStudy());
                specializationInput.setSelection(specializationInput.getText().length());
                attendanceTypeInput.setText(studentCredits.get(DEFAULT_VALUE).getDegreeTypeAttendance());

                if(studentCredits.get(DEFAULT_VALUE).getDegreeTypeId() != null){
                    if (studentInfo == null) {
                        studentInfo = new EducationData();
                    }
                    // Each ternary yields the stored value in both branches, so a null stays null;
                    // only the field of study below is turned into "" when null.
                    studentInfo.setDegreeTypeId("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeTypeId()) ? ""
                            : studentCredits.get(DEFAULT_VALUE).getDegreeTypeId());
                    studentInfo.setDegreeType("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeType()) ? ""
                            : studentCredits.get(DEFAULT_VALUE).getDegreeType());
                    studentInfo.setDegreeNameId("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeNameId()) ? ""
                            : studentCredits.get(DEFAULT_VALUE).getDegreeNameId());
                    studentInfo.setDegreeName("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeName()) ? "" :
                            studentCredits.get(DEFAULT_VALUE).getDegreeName());
                    studentInfo.setDegreeNameCategory("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeNameCategory()) ? ""
                            : studentCredits.get(DEFAULT_VALUE).getDegreeNameCategory());
                    // The specialization id is set from the field-of-study text, because the row
                    // is read here for no separate specialization id.
                    studentInfo.setSpecializationId("".equals(studentCredits.get(DEFAULT_VALUE).getFieldOfStudy()) ? ""
                            : studentCredits.get(DEFAULT_VALUE).getFieldOfStudy());
                    studentInfo.setFieldOfStudy(studentCredits.get(DEFAULT_VALUE).getFieldOfStudy() != null ? studentCredits.get(DEFAULT_VALUE).getFieldOfStudy() : "");
                    studentInfo.setDegreeTypeIdAttendance("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeTypeIdAttendance()) ? "" :
                            studentCredits.get(DEFAULT_VALUE).getDegreeTypeIdAttendance());
                    studentInfo.setDegreeTypeAttendance("".equals(studentCredits.get(DEFAULT_VALUE).getDegreeTypeAttendance()) ? "" :
                            studentCredits.get(DEFAULT_VALUE).getDegreeTypeAttendance());
                }

            } else {
                // Fallback when no usable row exists. The field of study must be non-null here,
                // since its length() is taken for the cursor position.
                session.set_pop_type("Different_college");

                if (studentInfo != null) {
                    degreeTypeInput.setText(studentInfo.getDegreeType());
                    degreeNameInput.setText(studentInfo.getDegreeName());
                    specializationInput.setText(studentInfo.getFieldOfStudy());
                    specializationInput.setSelection(studentInfo.getFieldOfStudy().length());
                    attendanceTypeInput.setText(studentInfo.getDegreeTypeAttendance());
                }
            }
            // With no EducationData, the models keep their earlier values and Next is not
            // re-evaluated.
            if (studentInfo == null) {
                return;
            }
            if (degreeType == null) {
                degreeType = new DegreeTypeModel();
            }

            // The models are rebuilt from studentInfo; the isNew flags always come from
            // studentInfo, because the row is not read for them here.
            degreeType.setId(studentInfo.getDegreeTypeId());
            degreeType.setDegreeType(studentInfo.getDegreeType());
            degreeType.setIsNew(studentInfo.getDegreeTypeIsNew());

            if (degreeName == null) {
                degreeName = new DegreeNameModel();
            }

            degreeName.setId(studentInfo.getDegreeNameId());
            degreeName.setDegreeName(studentInfo.getDegreeName());
            degreeName.setCategory(studentInfo.getDegreeNameCategory());
            degreeName.setIsNew(studentInfo.getDegreeNameIsNew());

            if (specialization == null) {
                specialization = new Degree();
            }

            specialization.setId(studentInfo.getSpecializationId());
            specialization.setFieldOfStudy(studentInfo.getFieldOfStudy());

            if (attendanceType == null) {
                attendanceType = new AttendanceTypeModel();
            }

            attendanceType.setId(studentInfo.getDegreeTypeIdAttendance());
            attendanceType.setDegreeType(studentInfo.getDegreeTypeAttendance());
            attendanceType.setIsNew(studentInfo.getDegreeTypeIsNewAttendance());

            // Turns Next on only when all four inputs show text.
            if (allFieldsFilled()) {
                ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
            }

            // Copies the just-rebuilt models back into studentInfo; each model was created above
            // if missing, so every block runs.
            if (degreeType != null) {
                studentInfo.setDegreeTypeId(degreeType.getId());
                studentInfo.setDegreeType(degreeType.getDegreeType());
                studentInfo.setDegreeTypeIsNew(degreeType.getIsNew());
            }

            if (degreeName != null) {
                studentInfo.setDegreeNameId(degreeName.getId());
                studentInfo.setDegreeName(degreeName.getDegreeName());
                studentInfo.setDegreeNameCategory(degreeName.getCategory());
                studentInfo.setDegreeNameIsNew(degreeName.getIsNew());
            }

            if (specialization != null) {
                studentInfo.setSpecializationId(specialization.getId());
                studentInfo.setFieldOfStudy(specialization.getFieldOfStudy());
            }

            if (attendanceType != null) {
                studentInfo.setDegreeTypeIdAttendance(attendanceType.getId());
                studentInfo.setDegreeTypeAttendance(attendanceType.getDegreeType());
                studentInfo.setDegreeTypeIsNewAttendance(attendanceType.getIsNew());
            }

            Bundle args = new Bundle();
            args.putSerializable("studentInfoSerializedDataModel", studentInfo);

        }
    }

    /**
     * Hides both popups when the previous-step broadcast arrives; any exception, such as from
     * views not yet bound, is swallowed.
     */
    public final class PreviousReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                degreeTypePopup.setVisibility(View.GONE);
                attendancePopup.setVisibility(View.GONE);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Runs when the activity asks to leave this step. It hides the popups, validates, and on
     * success saves and navigates.
     */
    public final class SelectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                degreeTypePopup.setVisibility(View.GONE);
                attendancePopup.setVisibility(View.GONE);

            } catch (Exception e) {
            }
            boolean checkTrue = true;
            // The extra must be non-null for the success path, which calls setters on studentInfo.
            studentInfo = (EducationData)intent.getSerializableExtra("studentInfoSerializedDataModel");
            // The else-if chain flags only the first empty field in form order. Example: with
            // degree type and attendance both empty, only the degree-type error appears, and the
            // attendance error shows on a later attempt.
            if(!isFilled(degreeTypeInput)){
                checkTrue = false;
                degreeTypeError.setVisibility(View.VISIBLE);
                degreeTypeContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                degreeTypeError.setText("Please select an option");
            }
            else if(!isFilled(degreeNameInput)){
                checkTrue = false;
                degreeNameError.setVisibility(View.VISIBLE);
                degreeNameContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                degreeNameError.setText("Please select an option");

            }
            else if(!isFilled(specializationInput)) {
                checkTrue = false;
                specializationError.setVisibility(View.VISIBLE);
                specializationContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                specializationError.setText(getResources().getString(R.string.you_forgot_to_entera_value));

            }
            else if(!isFilled(attendanceTypeInput)){
                checkTrue = false;
                attendanceError.setVisibility(View.VISIBLE);
                attendanceContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                attendanceError.setText("Please select an option");

            }
            if (checkTrue) {

                // Each non-null model below is copied into studentInfo and, when a row exists,
                // into the first row in its own transaction, giving up to four separate commits.
                session.set_pop_type("Different_college");

                if (degreeType != null) {
                    studentInfo.setDegreeTypeId(degreeType.getId());
                    studentInfo.setDegreeType(degreeType.getDegreeType());
                    studentInfo.setDegreeTypeIsNew(degreeType.getIsNew());


                    if (studentCredits.size() > DEFAULT_VALUE) {
                        realm.beginTransaction();
                        studentCredits.get(DEFAULT_VALUE).setPop_up_type("Different_College");
                        studentCredits.get(DEFAULT_VALUE).setDegreeTypeId(degreeType.getId());
                        studentCredits.get(DEFAULT_VALUE).setDegreeType(degreeType.getDegreeType());
                        studentCredits.get(DEFAULT_VALUE).setDegreeTypeIsNew(degreeType.getIsNew());
                        // The page number is written only in this block, so it is not updated when
                        // degreeType is null.
                        studentCredits.get(DEFAULT_VALUE).setPageno(3);
                        realm.commitTransaction();
                    }
                }

                if (degreeName != null) {
                    studentInfo.setDegreeNameId(degreeName.getId());
                    studentInfo.setDegreeName(degreeName.getDegreeName());
                    studentInfo.setDegreeNameCategory(degreeName.getCategory());
                    studentInfo.setDegreeNameIsNew(degreeName.getIsNew());

                    if (studentCredits.size() > DEFAULT_VALUE) {
                        realm.beginTransaction();
                        studentCredits.get(DEFAULT_VALUE).setPop_up_type("Different_College");
                        studentCredits.get(DEFAULT_VALUE).setDegreeNameId(degreeName.getId());
                        studentCredits.get(DEFAULT_VALUE).setDegreeName(degreeName.getDegreeName());
                        studentCredits.get(DEFAULT_VALUE).setDegreeNameCategory(degreeName.getCategory());
                        studentCredits.get(DEFAULT_VALUE).setDegreeNameIsNew(degreeName.getIsNew());
                        realm.commitTransaction();
                    }
                }

                if (specialization != null) {

                    // Both the specialization id and the field of study take the trimmed input
                    // text rather than the specialization model, while the row gets the untrimmed
                    // text. Example: " Physics " becomes "Physics" in studentInfo but stays "
                    // Physics " in the row.
                    studentInfo.setSpecializationId(specializationInput.getText()
                            .toString().trim());
                    studentInfo.setFieldOfStudy(specializationInput.getText().toString().trim());
                    if (studentCredits.size() > DEFAULT_VALUE) {
                        realm.beginTransaction();
                        studentCredits.get(DEFAULT_VALUE).setPop_up_type("Different_College");
                        studentCredits.get(DEFAULT_VALUE).setFieldOfStudy(specializationInput.getText().toString());
                        realm.commitTransaction();

                    }
                }

                if (attendanceType != null) {
                    studentInfo.setDegreeTypeIdAttendance(attendanceType.getId());
                    studentInfo.setDegreeTypeAttendance(attendanceType.getDegreeType());
                    studentInfo.setDegreeTypeIsNewAttendance(attendanceType.getIsNew());


                    if (studentCredits.size() > DEFAULT_VALUE) {

                        realm.beginTransaction();
                        studentCredits.get(DEFAULT_VALUE).setPop_up_type("Different_College");
                        studentCredits.get(DEFAULT_VALUE).setDegreeTypeIdAttendance(attendanceType.getId());
                        studentCredits.get(DEFAULT_VALUE).setDegreeTypeAttendance(attendanceType.getDegreeType());
                        realm.commitTransaction();
                    }
                }


                // Passes studentInfo on under the same key the receivers read, so the next step
                // gets the updated EducationData.
                Bundle args = new Bundle();

                args.putSerializable("studentInfoSerializedDataModel", studentInfo);
                ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).navigateToStep(true,args);
            }

        }
    }


}
