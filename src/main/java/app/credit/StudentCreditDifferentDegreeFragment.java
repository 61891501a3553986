/*
 * Collects a degree type, degree name, specialization and attendance type inside
 * StudentsCreditCheckActivitySameCollegeDifferentDegree. When the view is created, it opens Realm,
 * binds the views, attaches shared listener classes and prefetches both option lists from the
 * server. Three broadcast receivers drive the page, and they are registered only between onResume
 * and onPause. One prefills the inputs from the saved Realm row or the passed EducationDetails,
 * one validates and saves, and one hides both popups. Picker results come back through
 * onActivityResult, and the host's Next button is enabled once all four inputs hold text.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.student.adapter.DegreeAdapter;
import app.student.adapter.DegreeTypeAdapter;
import attendance.AttendanceTypeModel;
import attendance.DegreeResponse;
import app.disbursement.callbacks.OtpTouchListener;
import handlers.ClickDispatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;
import degreename.DegreeNameModel;
import degreetype.DegreeTypeModel;
import degreetype.DegreeTypeResponse;
import app.dialog2.AmountEditorActionListener;
import app.dialog2.TouchInterceptListener;
import app.education.EducationDetails;
import app.salaried.employment.EmploymentItemClickListener;
import app.student.listeners.DeferredTaskRunnable;
import app.itemclick.ItemClickDispatcher;
import com.google.gson.Gson;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.request.RequestMapBuilder;
import session.SessionPrefs;
import specialization.Degree;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The four selection models degreeType, degreeName, specialization and attendanceType are the
 * state shared by the pickers, the adapters and the receivers. SaveReceiver copies from them into
 * studentInfo and Realm, and PrefillReceiver rebuilds them from studentInfo.
 */
public class StudentCreditDifferentDegreeFragment extends Fragment {
    public View rootView;
    /**
     * Live result over every StudentCreditRealm row. Only the row at index 0 is read or written in
     * this class, and each access checks size() > 0 first.
     */
    public RealmResults<StudentCreditRealm> studentCreditResults;
    public TextView errorDegreeType, errorDegreeName, errorSpecialization, errorAttendanceType;
    public EditText degreeTypeInput, degreeNameInput, specializationInput, attendanceTypeInput;
    public ImageView attendanceArrow, degreeTypeArrow;
    public ListView attendanceTypeList, degreeTypeList;
    public LinearLayout degreeTypeContainer, degreeNameContainer, specializationContainer, attendanceContainer;
    public RelativeLayout attendancePopup, degreeTypePopup, parentLayout, scrollChild;
    public ScrollView scrollView;
    public LoadingDialog loadingDialog;
    public Gson jsonParser;
    /**
     * Education record handed between pages. Each save or prefill broadcast replaces it with the
     * intent's serialized extra before any field is read or written.
     */
    public EducationDetails studentInfo;
    public SaveReceiver saveReceiver;
    public PrefillReceiver prefillReceiver;
    public ClosePopupReceiver closeReceiver;
    /**
     * A new filter is built for each action string on every resume. Senders must broadcast these
     * exact action strings.
     */
    public IntentFilter saveFilter, selectFilter, previousFilter;
    /**
     * Server responses cached by the two fetch methods and read again by showAttendanceList and
     * showDegreeTypeList. Both stay null until the first successful response arrives.
     */
    public DegreeResponse degreeResponse;
    public AttendanceTypeModel attendanceType;
    public DegreeTypeResponse degreesTypesResponse;
    /**
     * Current selections. onCreateView seeds each with an empty model, and the adapters receive
     * the degreeType and attendanceType instances themselves rather than copies made here.
     */
    public DegreeTypeModel degreeType;
    public DegreeNameModel degreeName;
    public Degree specialization;
    public Realm realm;
    public SessionPrefs sessionManager;
    /**
     * Zero, the action selector handed to the attendance popup's DegreeSelectClickListener.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Attendance labels rebuilt in onCreateView. Clearing first keeps the list at four entries
     * when the view is created again on the same fragment instance.
     */
    public ArrayList<String> attendanceOptions = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // The error and red border are cleared before the null check, so even a result without
            // a model resets them.
            errorDegreeName.setVisibility(View.GONE);
            degreeNameContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_deselect));
            degreeName = (DegreeNameModel) data.getSerializableExtra("degree");
            if (degreeName != null) {
                degreeNameInput.setText(degreeName.getDegreeName());
                // This branch can only turn Next on, never off. Example: with degree type,
                // specialization and attendance already filled, picking a degree name fills the
                // last input and enables Next.
                if (allFieldsFilled()) {
                    ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            errorSpecialization.setVisibility(View.GONE);
            specialization = (Degree) data.getSerializableExtra("degree");
            if (specialization != null) {
                // The input shows the field of study, and the cursor moves to the end so further
                // typing appends.
                specializationInput.setText(specialization.getFieldOfStudy());
                specializationInput.setSelection(specializationInput.getText().length());
                if (allFieldsFilled()) {
                    ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
                }
            }
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Realm is opened here and closed in onDestroyView, so the open and close pair up once per
        // view lifecycle.
        rootView = inflater.inflate(R.layout.fragment_student_credit_different_degree_type, container, false);
        realm = Realm.getDefaultInstance();
        // findAll returns a live Realm result, so rows committed later are visible without running
        // the query again.
        studentCreditResults = realm.where(StudentCreditRealm.class).findAll();
        // Empty models give SaveReceiver and PrefillReceiver non-null selections even before any
        // picker has run.
        studentInfo = new EducationDetails();
        attendanceType = new AttendanceTypeModel();
        degreeType = new DegreeTypeModel();
        degreeName = new DegreeNameModel();
        specialization = new Degree();

        if (attendanceOptions != null) {
            attendanceOptions.clear();
            attendanceOptions.add("Full time");
            attendanceOptions.add("Part time");
            attendanceOptions.add("Correspondence");
            attendanceOptions.add("Online");
        }

        loadingDialog = new LoadingDialog(getActivity());
        jsonParser = new Gson();
        sessionManager = SessionPrefs.getInstance(getActivity());

        KeyboardUtils.hideKeyboard(getActivity());
        degreeTypeInput = rootView.findViewById(R.id.etDegreeType);
        degreeNameInput = rootView.findViewById(R.id.etDegreeName);
        specializationInput = rootView.findViewById(R.id.etSpecialization);
        attendanceTypeInput = rootView.findViewById(R.id.etAttendanceType);

        errorDegreeType = rootView.findViewById(R.id.tvErrorDegreeType);
        errorDegreeName = rootView.findViewById(R.id.tvErrorDegreeName);
        errorSpecialization = rootView.findViewById(R.id.tvErrorSpecialization);
        errorAttendanceType = rootView.findViewById(R.id.tvErrorAttendanceType);

        TextInputLayout degreeTypeLayout = rootView.findViewById(R.id.inputLayoutDegreeType);
        TextInputLayout degreeNameLayout = rootView.findViewById(R.id.inputLayoutDegreeName);
        TextInputLayout specLayout = rootView.findViewById(R.id.inputLayoutSpecialization);
        TextInputLayout attendanceLayout = rootView.findViewById(R.id.inputLayoutAttendanceType);

        degreeTypeContainer = rootView.findViewById(R.id.llDegreeType);
        degreeNameContainer = rootView.findViewById(R.id.llDegreeName);
        specializationContainer = rootView.findViewById(R.id.llSpecialization);
        attendanceContainer = rootView.findViewById(R.id.llAttendanceType);

        attendancePopup = rootView.findViewById(R.id.rlAttendanceTypePopup);
        scrollChild = rootView.findViewById(R.id.rlScrollChild);
        parentLayout = rootView.findViewById(R.id.rlParent);
        attendanceArrow = rootView.findViewById(R.id.downArrowAttendance);
        degreeTypeArrow = rootView.findViewById(R.id.downArrow);
        attendanceTypeList = rootView.findViewById(R.id.attendanceTypeList);
        degreeTypePopup = rootView.findViewById(R.id.rlDegreeTypePopup);
        degreeTypeList = rootView.findViewById(R.id.degreeTypeList);

        scrollView = rootView.findViewById(R.id.scroll);
        KeyboardUtils.hideKeyboard(getActivity());

        // The second argument selects which action the shared listener class performs
        attendancePopup.setOnClickListener(new DegreeSelectClickListener(this,DEFAULT_INDEX));
        degreeTypePopup.setOnClickListener(new DifferentDegreeClickListener(this,1));
        parentLayout.setOnClickListener(new DegreeBackClickListener(this,1));
        scrollChild.setOnClickListener(new DegreeSelectClickListener(this,2));
        scrollView.setOnTouchListener(new OtpTouchListener(this,2));
        attendanceTypeList.setOnTouchListener(TouchInterceptListener.disallowInterceptTouchListener2);
        degreeTypeList.setOnTouchListener(TouchInterceptHandler.pageTouchAlt);

        attendanceTypeList.setOnItemClickListener(new EmploymentItemClickListener(this,7));
        degreeTypeList.setOnItemClickListener(new ItemClickDispatcher(this,5));

        degreeTypeArrow.setOnClickListener(new DifferentDegreeClickListener(this,2));
        degreeTypeInput.setOnClickListener(new ClickDispatcher(this,27));
        attendanceTypeInput.setOnClickListener(new DifferentDegreeClickListener(this,0));
        attendanceArrow.setOnClickListener(new DegreeBackClickListener(this,0));

        degreeNameInput.setOnClickListener(new DegreeSelectClickListener(this,1));
        // Specialization is the only input with a text watcher and an editor-action listener. The
        // other three inputs are filled through click listeners that open pickers or popups.
        specializationInput.addTextChangedListener(new DegreeTextWatcher(this));
        specializationInput.setOnEditorActionListener(new AmountEditorActionListener(this,1));

        ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(false);
        // Both lists are fetched with false, so their responses are only cached. A later call with
        // true shows the matching popup once its response arrives.
        fetchDegreeTypes(false);
        fetchDegreeAttendance(false);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isClosed check avoids closing an instance that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each unregister pairs with a register in onResume. Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered, so these
        // two methods must stay symmetric.
        getActivity().unregisterReceiver(saveReceiver);
        getActivity().unregisterReceiver(prefillReceiver);
        getActivity().unregisterReceiver(closeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // New receiver objects are made on each resume. They are registered on the activity with
        // RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered to them.
        saveReceiver = new SaveReceiver();
        prefillReceiver = new PrefillReceiver();
        closeReceiver = new ClosePopupReceiver();
        saveFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeTypes");
        selectFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeTypes.OnFragmentSelectReceiver");
        previousFilter = new IntentFilter("com.nordavex.app.StudentCreditDifferentDegreeTypes.OnPreviousClicked");
        ContextCompat.registerReceiver(getActivity(), saveReceiver, saveFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), prefillReceiver, selectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), closeReceiver, previousFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A field counts as filled when CommonUtils.getTextLength reports more than zero characters.
     */
    public boolean isFilled(EditText editText) {
        return CommonUtils.getTextLength(editText) > 0;
    }

    /**
     * Builds a request with an empty parameter map for profile/getDegreeAttendence. The callback
     * caches the parsed DegreeResponse and, when shouldShowList is true, opens or hides the
     * attendance popup depending on whether the degree list has entries.
     */
    public void fetchDegreeAttendance(final boolean shouldShowList) {
        new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonReq = new JsonRequestBuilder().build(params);
        // appendTwoStrings is static; the null reference only selects its class
        AppUtils appUtils = null;
        String url = appUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/getDegreeAttendence");
        FragmentActivity activity = getActivity();
        ApiRequestCallback callback = new ApiRequestCallback() {

            @Override
            public void getErrorStatus(int statusCode, String response) {
                // Status 403 ends the session through LogoutHelper. Every other error status goes
                // to the body parsing below.
                if (statusCode == 403) {
                    new LogoutHelper().logout(getActivity(), "Session Out please login again");
                } else {
                    // The error body is read as JSON with a raws object inside. Parse failures are
                    // only printed, and the presence of an error_message key decides whether the
                    // deferred task runs.
                    JSONObject js = null;
                    try {
                        js = new JSONObject(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        js = js.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (js != null && js.has("error_message")) {
                        try {
                            if (!js.get("error_message").equals("") && js.get("error_message") != null && !js.get("error_message").equals(null)) {
                                js.get("error_message").toString();
                            }
                        } catch (Exception de) {
                        }
                        // Posting to the main looper makes the task run on the UI thread. It runs
                        // whenever raws has an error_message key, whatever that key's value is.
                        new Handler(Looper.getMainLooper()).post(DeferredTaskRunnable.taskTwo);
                    }
                }
            }

            @Override
            public void getJsonResponse(JSONObject response) {
                // Gson maps the whole reply onto DegreeResponse. The field is overwritten on each
                // success, so the popup uses the latest reply.
                degreeResponse = jsonParser.fromJson(response.toString(), DegreeResponse.class);
                if (shouldShowList) {
                    // With shouldShowList false the response is only cached. Example: with true,
                    // an empty degree list hides the popup, while a list of three entries opens it
                    // through showAttendanceList.
                    if (degreeResponse.getRaws().getDataset().getDegree().size() > 0) {
                        showAttendanceList();
                    } else {
                        degreeResponse.getRaws().getDataset().getDegree().clear();
                        attendancePopup.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isConnected) {
                // Both fetch methods handle connectivity the same way: a lost connection calls
                // AppController.cancelAllRequests.
                if (!isConnected) {
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        ApiRequest apiRequest = new ApiRequest(activity, url, callback, params, false, jsonReq);
    }

    /**
     * Same flow as fetchDegreeAttendance, but against profile/getDegreeType. It caches a
     * DegreeTypeResponse, drives the degree-type popup and posts taskThree instead of taskTwo on
     * an error message.
     */
    public void fetchDegreeTypes(final boolean shouldShowList) {
        new HashMap<>();
        sessionManager = SessionPrefs.getInstance(getActivity());
        String passkey = sessionManager.getLoginData().getPasskey();
        String userID = sessionManager.getLoginData().getUserId();
        HashMap<String, String> params = new HashMap<>();

        JSONObject jsonReq = new JsonRequestBuilder().build(params);
        AppUtils appUtils = null;
        String url = appUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/getDegreeType");
        FragmentActivity activity = getActivity();
        ApiRequestCallback callback = new ApiRequestCallback() {

            @Override
            public void getErrorStatus(int statusCode, String response) {
                if (statusCode == 403) {
                    new LogoutHelper().logout(getActivity(), "Session Out please login again");
                } else {
                    JSONObject js = null;
                    try {
                        js = new JSONObject(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        js = js.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (js != null && js.has("error_message")) {
                        try {
                            if (!js.get("error_message").equals("") && js.get("error_message") != null && !js.get("error_message").equals(null)) {
                                js.get("error_message").toString();
                            }
                        } catch (Exception de) {
                        }
                        new Handler(Looper.getMainLooper()).post(DeferredTaskRunnable.taskThree);
                    }
                }
            }

            @Override
            public void getJsonResponse(JSONObject response) {
                degreesTypesResponse = jsonParser.fromJson(response.toString(), DegreeTypeResponse.class);
                if (shouldShowList) {
                    if (degreesTypesResponse.getRaws().getDataset().getDegreetypesStatus().size() > 0) {
                        showDegreeTypeList();
                    } else {
                        degreesTypesResponse.getRaws().getDataset().getDegreetypesStatus().clear();
                        degreeTypePopup.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isConnected) {
                if (!isConnected) {
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        ApiRequest apiRequest = new ApiRequest(activity, url, callback, params, false, jsonReq);
    }

    /**
     * Reads the cached degreeResponse, so a successful fetch must come first. An empty list hides
     * the popup; otherwise the popup shows and a new DegreeAdapter wraps the response together
     * with the shared attendanceType model.
     */
    public void showAttendanceList() {
        if (degreeResponse.getRaws().getDataset().getDegree().isEmpty()) {
            attendancePopup.setVisibility(View.GONE);
        } else {
            if (getActivity() != null) {
                attendancePopup.setVisibility(View.VISIBLE);
            }
            DegreeAdapter adapter = new DegreeAdapter(getActivity(), degreeResponse, attendanceType);
            attendanceTypeList.setAdapter(adapter);
        }
    }

    /**
     * Degree-type counterpart of showAttendanceList. It passes the shared degreeType model into a
     * new DegreeTypeAdapter built over the cached response.
     */
    public void showDegreeTypeList() {
        if (degreesTypesResponse.getRaws().getDataset().getDegreetypesStatus().isEmpty()) {
            degreeTypePopup.setVisibility(View.GONE);
        } else {
            degreeTypePopup.setVisibility(View.VISIBLE);
            DegreeTypeAdapter adapter = new DegreeTypeAdapter(getActivity(), degreesTypesResponse, degreeType);
            degreeTypeList.setAdapter(adapter);
        }
    }

    /**
     * Gate for the Next button. All four inputs must be non-empty; they are checked in form order,
     * and && stops at the first empty one.
     */
    public boolean allFieldsFilled() {
        return isFilled(degreeTypeInput)
                && isFilled(degreeNameInput)
                && isFilled(specializationInput)
                && isFilled(attendanceTypeInput);
    }

    /**
     * Handles the save broadcast. It hides both popups and takes studentInfo from the intent. Once
     * validation passes, it writes each selection into studentInfo and the first Realm row, sends
     * the record to creditsalary/addSalaryEducation and hands the updated record to the host
     * through restoreStage.
     */
    public final class SaveReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hiding the popups is wrapped in a try block, so a failure there does not stop the
            // save.
            try {
                degreeTypePopup.setVisibility(View.GONE);
                attendancePopup.setVisibility(View.GONE);
            } catch (Exception e) {
            }
            studentInfo = (EducationDetails) intent.getSerializableExtra("studentInfoSerializedDataModel");
            boolean isValid = true;
            // The checks run as an else-if chain in form order, so only the first empty field gets
            // its error. Example: with degree type filled and degree name empty, only the
            // degree-name error and red border appear, and specialization and attendance are not
            // checked on this pass.
            if (!isFilled(degreeTypeInput)) {
                errorDegreeType.setVisibility(View.VISIBLE);
                degreeTypeContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorDegreeType.setText("Please select an option");
                isValid = false;
            } else if (!isFilled(degreeNameInput)) {
                errorDegreeName.setVisibility(View.VISIBLE);
                degreeNameContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorDegreeName.setText("Please select an option");
                isValid = false;
            } else if (!isFilled(specializationInput)) {
                errorSpecialization.setVisibility(View.VISIBLE);
                specializationContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorSpecialization.setText(getResources().getString(R.string.you_forgot_to_entera_value));
                isValid = false;
            } else if (!isFilled(attendanceTypeInput)) {
                errorAttendanceType.setVisibility(View.VISIBLE);
                attendanceContainer.setBackground(getResources().getDrawable(R.drawable.edittext_border_red));
                errorAttendanceType.setText("Please select an option");
                isValid = false;
            }
            // Nothing is written or sent unless all four inputs passed the checks above.
            if (isValid) {
                if (degreeType != null) {
                    studentInfo.setDegreeTypeId(degreeType.getId());
                    studentInfo.setDegreeType(degreeType.getDegreeType());
                    studentInfo.setDegreeTypeIsNew(degreeType.getIsNew());

                    // Each selection uses its own Realm transaction on row 0, and each also stores
                    // the pop-up type in both Realm and SessionPrefs. With no rows, only
                    // studentInfo is updated.
                    if (studentCreditResults.size() > 0) {
                        realm.beginTransaction();
                        studentCreditResults.get(0).setPop_up_type("Same_College_different_degree");
                        sessionManager.set_pop_type("Same_College_different_degree");
                        studentCreditResults.get(0).setDegreeTypeId(degreeType.getId());
                        studentCreditResults.get(0).setDegreeType(degreeType.getDegreeType());
                        studentCreditResults.get(0).setDegreeTypeIsNew(degreeType.getIsNew());
                        // Page number 2 is recorded only inside the degree-type block, so it is
                        // written only when degreeType is non-null and a row exists.
                        studentCreditResults.get(0).setPageno(2);
                        realm.commitTransaction();
                    }
                }
                if (degreeName != null) {
                    studentInfo.setDegreeNameId(degreeName.getId());
                    studentInfo.setDegreeName(degreeName.getDegreeName());
                    studentInfo.setDegreeNameCategory(degreeName.getCategory());
                    studentInfo.setDegreeNameIsNew(degreeName.getIsNew());

                    if (studentCreditResults.size() > 0) {
                        realm.beginTransaction();
                        studentCreditResults.get(0).setPop_up_type("Same_College_different_degree");
                        sessionManager.set_pop_type("Same_College_different_degree");
                        studentCreditResults.get(0).setDegreeNameId(degreeName.getId());
                        studentCreditResults.get(0).setDegreeName(degreeName.getDegreeName());
                        studentCreditResults.get(0).setDegreeNameCategory(degreeName.getCategory());
                        studentCreditResults.get(0).setDegreeNameIsNew(degreeName.getIsNew());
                        realm.commitTransaction();
                    }
                }
                if (specialization != null) {
                    // The specialization id and the field of study both take the trimmed input
                    // text, not the picked Degree's id. The Realm copy below stores the untrimmed
                    // text, so " Physics " becomes "Physics" in studentInfo but keeps its spaces
                    // in Realm.
                    studentInfo.setSpecializationId(specializationInput.getText().toString().trim());
                    studentInfo.setFieldOfStudy(specializationInput.getText().toString().trim());

                    if (studentCreditResults.size() > 0) {
                        realm.beginTransaction();
                        studentCreditResults.get(0).setPop_up_type("Same_College_different_degree");
                        sessionManager.set_pop_type("Same_College_different_degree");
                        studentCreditResults.get(0).setFieldOfStudy(specializationInput.getText().toString());
                        realm.commitTransaction();
                    }
                }
                // The attendance id and label go to both studentInfo and Realm, but the is-new
                // flag goes only to studentInfo.
                if (attendanceType != null) {
                    studentInfo.setDegreeTypeIdAttendance(attendanceType.getId());
                    studentInfo.setDegreeTypeAttendance(attendanceType.getDegreeType());
                    studentInfo.setDegreeTypeIsNewAttendance(attendanceType.getIsNew());

                    if (studentCreditResults.size() > 0) {
                        realm.beginTransaction();
                        studentCreditResults.get(0).setPop_up_type("Same_College_different_degree");
                        sessionManager.set_pop_type("Same_College_different_degree");
                        studentCreditResults.get(0).setDegreeTypeIdAttendance(attendanceType.getId());
                        studentCreditResults.get(0).setDegreeTypeAttendance(attendanceType.getDegreeType());
                        realm.commitTransaction();
                    }
                }
                // The updated record goes to the host in this bundle, under the same key that the
                // receivers read.
                Bundle data = new Bundle();
                data.putSerializable("studentInfoSerializedDataModel", studentInfo);
                try {
                    // The dialog is shown before the request is built, and any failure to show it
                    // is ignored.
                    loadingDialog.show();
                } catch (Exception e) {
                }
                RequestMapBuilder ticketApiResponse = new RequestMapBuilder();
                sessionManager = SessionPrefs.getInstance(getActivity());
                String passkey = sessionManager.getLoginData().getPasskey();
                String userId = sessionManager.getLoginData().getUserId();
                // same_college, the institution name and same_degree come from SessionPrefs; the
                // remaining values come from studentInfo.
                String same_college = sessionManager.getsame_college();
                String name_of_college = sessionManager.getname_of_institution();
                String college_id = studentInfo.getCollegeId();
                String college_city = studentInfo.getCollegeCity();
                String college_state = studentInfo.getCollegeState();
                String college_pin = studentInfo.getCollegePinCodeId();
                String colleageStartMonth = studentInfo.getColleageStartMonth();
                String colleageStartYear = studentInfo.getColleageStartYear();
                String colleageEnddMonth = studentInfo.getColleageEndMonth();
                String colleageEndYear = studentInfo.getColleageEndYear();
                String degree_typeId = studentInfo.getDegreeTypeId();
                String degree_nameId = studentInfo.getDegreeNameId();
                String degree_name = studentInfo.getDegreeName();
                // Specilization and specializationId both read getSpecializationId, which by now
                // holds the trimmed specialization text. specializationId is reset below.
                String Specilization = studentInfo.getSpecializationId();
                String specializationId = studentInfo.getSpecializationId();
                String degreeClass = studentInfo.getDegreeTypeIdAttendance();
                String gradeType = studentInfo.getGradetype();
                String percentMarks = studentInfo.getPercentMarks();
                String cgpa_scale = studentInfo.getCgpaScale();
                String current_cgpa = studentInfo.getCurrentCgpa();
                String Id = studentInfo.getEducationid();
                String tbl_status = studentInfo.getTbl_status();
                String same_degree = sessionManager.getsame_degree();
                // These three values are always sent as empty strings, whatever studentInfo held.
                college_city = "";
                degree_nameId = "";
                specializationId = "";
                // The arguments are positional, so their order must match buildStudentInfoParams. Swapping
                // two strings would send each value under the other's parameter.
                HashMap<String, String> params = ticketApiResponse.buildStudentInfoParams(userId, passkey, same_college, same_degree, colleageStartMonth, colleageStartYear,
                        degree_typeId, degree_name, Specilization, colleageEnddMonth, colleageEndYear, degreeClass,
                        college_id, name_of_college, college_pin, college_state, college_city, degree_nameId, specializationId,
                        "");
                JSONObject jsonReq = new JsonRequestBuilder().build(params);
                // appendTwoStrings is called through the class name here. It joins BASE_URL and
                // the path the same way the fetch methods do.
                String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/addSalaryEducation");
                FragmentActivity activity = getActivity();
                // Responses go to a SalaryCheckResponseListener built with this fragment. This
                // request passes true where both fetch methods pass false.
                ApiRequestCallback callback = new SalaryCheckResponseListener(StudentCreditDifferentDegreeFragment.this);
                TimeZone.getDefault().getID();
                // The host's restoreStage is called straight after this line in the same pass,
                // with the bundle built above. It is not called from the response listener.
                ApiRequest apiRequest = new ApiRequest(activity, url, callback, params, true, jsonReq);
                ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).restoreStage(true, data);
            }
        }
    }

    /**
     * Handles the select broadcast. It takes studentInfo from the intent, hides the soft keyboard,
     * fills the four inputs, rebuilds the four selection models and may enable Next.
     */
    public final class PrefillReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            studentInfo = (EducationDetails) intent.getSerializableExtra("studentInfoSerializedDataModel");
            // The keyboard is hidden only when some view has focus, because the window token comes
            // from that view.
            if (getActivity().getCurrentFocus() != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
            // The pop-up type is stored even when nothing below gets filled.
            sessionManager.set_pop_type("Same_College_different_degree");
            // Saved Realm values take precedence over the values passed in the intent
            if (studentCreditResults.size() > 0 && !"".equals(studentCreditResults.get(0).getDegreeTypeId())) {
                // The Realm row is used whenever its degree type id is not an empty string. A null
                // id still enters this branch: it fills the inputs from the row but skips the
                // studentInfo copy at the inner null check.
                degreeTypeInput.setText(studentCreditResults.get(0).getDegreeType());
                degreeNameInput.setText(studentCreditResults.get(0).getDegreeName());
                specializationInput.setText(studentCreditResults.get(0).getFieldOfStudy());
                specializationInput.setSelection(specializationInput.getText().length());
                attendanceTypeInput.setText(studentCreditResults.get(0).getDegreeTypeAttendance());
                if (studentCreditResults.get(0).getDegreeTypeId() != null) {
                    // Each ternary yields the stored value unchanged, whether empty or not; only
                    // the field of study maps null to an empty string.
                    studentInfo.setDegreeTypeId("".equals(studentCreditResults.get(0).getDegreeTypeId()) ? "" : studentCreditResults.get(0).getDegreeTypeId());
                    studentInfo.setDegreeType("".equals(studentCreditResults.get(0).getDegreeType()) ? "" : studentCreditResults.get(0).getDegreeType());
                    studentInfo.setDegreeNameId("".equals(studentCreditResults.get(0).getDegreeNameId()) ? "" : studentCreditResults.get(0).getDegreeNameId());
                    studentInfo.setDegreeName("".equals(studentCreditResults.get(0).getDegreeName()) ? "" : studentCreditResults.get(0).getDegreeName());
                    studentInfo.setDegreeNameCategory("".equals(studentCreditResults.get(0).getDegreeNameCategory()) ? "" : studentCreditResults.get(0).getDegreeNameCategory());
                    studentInfo.setSpecializationId("".equals(studentCreditResults.get(0).getFieldOfStudy()) ? "" : studentCreditResults.get(0).getFieldOfStudy());
                    studentInfo.setFieldOfStudy(studentCreditResults.get(0).getFieldOfStudy() == null ? "" : studentCreditResults.get(0).getFieldOfStudy());
                    studentInfo.setDegreeTypeIdAttendance("".equals(studentCreditResults.get(0).getDegreeTypeIdAttendance()) ? "" : studentCreditResults.get(0).getDegreeTypeIdAttendance());
                    studentInfo.setDegreeTypeAttendance("".equals(studentCreditResults.get(0).getDegreeTypeAttendance()) ? "" : studentCreditResults.get(0).getDegreeTypeAttendance());
                }
            } else if (studentInfo != null) {
                // Without a usable Realm row, the inputs come from the intent's studentInfo. If
                // both are missing, the inputs keep whatever they already showed.
                degreeTypeInput.setText(studentInfo.getDegreeType());
                degreeNameInput.setText(studentInfo.getDegreeName());
                specializationInput.setText(studentInfo.getFieldOfStudy());
                specializationInput.setSelection(studentInfo.getFieldOfStudy().length());
                attendanceTypeInput.setText(studentInfo.getDegreeTypeAttendance());
            }
            // Without a record there is nothing to rebuild, so the models keep their current
            // values.
            if (studentInfo == null) {
                return;
            }

            // A model is recreated only when null and is then filled from studentInfo. A later
            // save therefore sends the prefilled values even if no picker is opened.
            if (degreeType == null) {
                degreeType = new DegreeTypeModel();
            }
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

            if (attendanceType != null) {
                attendanceType = new AttendanceTypeModel();
            }
            attendanceType.setId(studentInfo.getDegreeTypeIdAttendance());
            attendanceType.setDegreeType(studentInfo.getDegreeTypeAttendance());
            attendanceType.setIsNew(studentInfo.getDegreeTypeIsNewAttendance());

            // studentInfo is then refilled from the models. Because the models were just filled
            // from studentInfo, the same values are copied back.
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

            Bundle bundle = new Bundle();
            bundle.putSerializable("studentInfoSerializedDataModel", studentInfo);
            // Prefilled data can enable Next at once. Example: a Realm row holding all four values
            // fills every input, and allFieldsFilled then turns Next on.
            if (allFieldsFilled()) {
                ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
            }
        }
    }

    /**
     * Handles the previous-clicked broadcast by hiding both popups and ignoring any failure while
     * doing so.
     */
    public final class ClosePopupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                degreeTypePopup.setVisibility(View.GONE);
                attendancePopup.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }
}
