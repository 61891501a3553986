/*
 * Collects a student's college grade, either as a CGPA pair (scale and current value) or as a
 * percentage, then checks it, stores it and sends it to the server. onCreateView builds the view,
 * opens a Realm instance and loads the stored StudentCreditRealm rows. onResume registers two
 * broadcast receivers and onPause unregisters them. A fragment-select broadcast restores the
 * inputs and the mode field from the first stored row or from the EducationData extra, and may
 * enable the host's next step. A form-submit broadcast validates the inputs for the current mode.
 * On success it updates the EducationData and the first row, passes them to submitStudentInfo and
 * moves the host activity to the next step.
 */
package app.credit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import app.analytics2.CommonUtils;
import app.bottomsheet.RadioSelectionListener;
import app.disbursement.callbacks.OtpTouchListener;
import app.education.EducationData;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import com.google.firebase.perf.FirebasePerformance;
import app.request.RequestMapBuilder;
import app.scholarship.share.ClickRouter;
import app.scholarship.share.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.util2.ToStringAppender;
import app.utils.LoadingDialog;
import session.SessionPrefs;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Holds the state shared by both receivers: mode, studentInfo (which each broadcast replaces) and
 * the live Realm results. The receivers read and write that state, and the same Realm instance
 * stays open from onCreateView until onDestroyView.
 */
public class StudentCreditAboutGradeFragment extends Fragment {
   /**
    * Matches the mode value that the receivers treat as CGPA input; the mode field starts at this
    * same value 0.
    */
   public static final int CGPA_MODE;
   public FragmentSelectReceiver fragmentSelectReceiver;
   public TextView percentErrorView;
   public View rootView;
   public LinearLayout currentCgpaLayout;
   public IntentFilter formSubmitFilter;
   public LinearLayout cgpaLayout;
   public SessionPrefs session;
   public EditText percentInput;
   /**
    * Starts as an empty EducationData, but each broadcast overwrites it with its serialized extra.
    * getSerializableExtra returns null when the extra is absent.
    */
   public EducationData studentInfo = new EducationData();
   public TextView currentCgpaErrorView;
   public IntentFilter fragmentSelectFilter;
   public TextView cgpaErrorView;
   public TextView averagePercentView;
   public EditText cgpaScaleInput;
   public FormSubmitReceiver formSubmitReceiver;
   /**
    * 0 selects the CGPA inputs and 1 selects the percentage input. FormSubmitReceiver validates
    * only the fields of the current mode, and any other value makes it do nothing.
    */
   public int mode;
   public RadioGroup radioGroup;
   public RelativeLayout percentLayout;
   public EditText currentCgpaInput;
   public Realm realm;
   public RadioButton cgpaRadioButton;
   public LoadingDialog loader;
   public RelativeLayout scrollLayout;
   public RadioButton percentRadioButton;
   /**
    * Live results over every StudentCreditRealm row. Only the first row is read or written, and
    * both receivers check size() before touching it.
    */
   public RealmResults<StudentCreditRealm> studentCreditResults;

   static {
      CGPA_MODE = 0;
   }

   /**
    * True when CommonUtils reports a text length above zero. FragmentSelectReceiver uses it to
    * decide whether the next step can be enabled.
    */
   public final boolean hasText(EditText text) {
      return CommonUtils.getTextLength(text) > 0;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      this.rootView = inflater.inflate(R.layout.fragment_student_credit_aboutgrade, group, false);
      Bundle eventBundle = CommonUtils.createStringBundle("item_name", "Studentinfo_CollegeGrade");
      // The event name is also sent as item_name, and the event is logged each time the view is
      // created, not only once per fragment.
      AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_CollegeGrade", eventBundle);
      // This instance is held until the view is destroyed because the results below are read from
      // it in both receivers.
      this.realm = Realm.getDefaultInstance();
      // findAll returns auto-updating results, so rows committed later to the same Realm show up
      // here without a new query.
      this.studentCreditResults = this.realm.where(StudentCreditRealm.class).findAll();
      this.session = SessionPrefs.getInstance(this.getActivity());
      this.radioGroup = (RadioGroup)this.rootView.findViewById(R.id.radio_group);
      this.cgpaRadioButton = (RadioButton)this.rootView.findViewById(R.id.radio_button_cgpa);
      this.percentRadioButton = (RadioButton)this.rootView.findViewById(R.id.radio_button_percent);
      this.averagePercentView = (TextView)this.rootView.findViewById(R.id.tv_avepercent);
      TextView percentLabel = (TextView)this.rootView.findViewById(R.id.tv_percent);
      this.percentErrorView = (TextView)this.rootView.findViewById(R.id.tv_errorpercent);
      this.cgpaErrorView = (TextView)this.rootView.findViewById(R.id.tv_errorcgpa);
      this.percentInput = (EditText)this.rootView.findViewById(R.id.etinput_perrcent);
      this.cgpaScaleInput = (EditText)this.rootView.findViewById(R.id.etcgpa_scale);
      this.currentCgpaInput = (EditText)this.rootView.findViewById(R.id.etinput_currentcgpa);
      TextInputLayout cgpaScaleLayout = (TextInputLayout)this.rootView.findViewById(R.id.input_layout_cgpaScale);
      TextInputLayout currentCgpaScaleLayout = (TextInputLayout)this.rootView.findViewById(R.id.input_layout_currentcgpaScale);
      this.currentCgpaErrorView = (TextView)this.rootView.findViewById(R.id.tv_errorcurrentcgpa);
      this.cgpaLayout = (LinearLayout)this.rootView.findViewById(R.id.ll_cgpa);
      this.currentCgpaLayout = (LinearLayout)this.rootView.findViewById(R.id.ll_currentcgpa);
      this.percentLayout = (RelativeLayout)this.rootView.findViewById(R.id.rl_percent);
      this.scrollLayout = (RelativeLayout)this.rootView.findViewById(R.id.rl_scrool);
      // Both buttons use one custom drawable. The restore paths in FragmentSelectReceiver set the
      // same drawable again whenever they switch modes.
      this.cgpaRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
      this.percentRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
      ((ScrollView)this.rootView.findViewById(R.id.scrollPAddress)).setOnTouchListener(new OtpTouchListener(this, 1));
      this.scrollLayout.setOnClickListener(new ClickRouter(this, 14));
      this.percentLayout.setOnClickListener(new ViewClickDispatcher(this, 16));
      this.cgpaScaleInput.addTextChangedListener(new CreditTextWatcher(this));
      this.currentCgpaInput.addTextChangedListener(new CurrentCgpaWatcher(this));
      this.percentInput.addTextChangedListener(new DecimalInputWatcher(this));
      this.radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 5));
      // The loader has to exist before any form-submit broadcast arrives, because
      // submitStudentInfo shows it. The receivers are registered only in onResume, which runs
      // after this method has returned.
      this.loader = new LoadingDialog(this.getActivity());
      return this.rootView;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Closing the Realm also invalidates studentCreditResults. The receivers that read those
      // results were already unregistered in onPause, which runs before onDestroyView.
      if (this.realm != null && !this.realm.isClosed()) {
         this.realm.close();
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Unregisters the exact instances created in the latest onResume. Unregistering a receiver
      // that is not registered throws IllegalArgumentException, so each pause must follow a
      // resume.
      this.getActivity().unregisterReceiver(this.formSubmitReceiver);
      this.getActivity().unregisterReceiver(this.fragmentSelectReceiver);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // New receiver and filter objects are made on every resume, so these fields always refer to
      // the pair that is currently registered.
      this.formSubmitReceiver = new StudentCreditAboutGradeFragment.FormSubmitReceiver();
      this.fragmentSelectReceiver = new StudentCreditAboutGradeFragment.FragmentSelectReceiver();
      this.formSubmitFilter = new IntentFilter("com.nordavex.app.StudentCreditAboutGradeFragment");
      this.fragmentSelectFilter = new IntentFilter("com.nordavex.app.StudentCreditAboutGradeFragment.OnFragmentSelectReceiver");
      // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app. The two
      // action strings keep a form submit apart from a fragment selection.
      ContextCompat.registerReceiver(this.getActivity(), this.formSubmitReceiver, this.formSubmitFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
      ContextCompat.registerReceiver(this.getActivity(), this.fragmentSelectReceiver, this.fragmentSelectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
   }

   /**
    * FormSubmitReceiver calls this only after it has written the new grade fields into
    * studentInfo, so the request carries them. It shows the loader, reads the credentials from the
    * session and the education fields from studentInfo, builds the parameter map and its JSON
    * form, and hands both to an ApiRequest. The response goes to a CreditCheckApiCallback that
    * holds the fragment.
    */
   public static void submitStudentInfo(StudentCreditAboutGradeFragment fragment) {
      // The performance trace covers only this method. It stops as soon as the ApiRequest
      // constructor returns.
      Trace trace = FirebasePerformance.startTrace("addStudentInfoApiTrace");
      try {
         fragment.loader.show();
      } catch (Exception e) {
         // the request is sent even if the loader cannot be shown
      }
      RequestMapBuilder builder = new RequestMapBuilder();
      // The session field is refreshed from the current activity before the passkey is read. The
      // user id and the two session flags below are then read from this same instance.
      String passkey = (fragment.session = SessionPrefs.getInstance(fragment.getActivity())).getLoginData().getPasskey();
      String userId = fragment.session.getLoginData().getUserId();
      String collegeName = fragment.studentInfo.getCollegeName();
      String collegeId = fragment.studentInfo.getCollegeId();
      fragment.studentInfo.getCollegeCity();
      String collegeState = fragment.studentInfo.getCollegeState();
      String collegePinCodeId = fragment.studentInfo.getCollegePinCodeId();
      String colleageStartMonth = fragment.studentInfo.getColleageStartMonth();
      String colleageStartYear = fragment.studentInfo.getColleageStartYear();
      String colleageEndMonth = fragment.studentInfo.getColleageEndMonth();
      String colleageEndYear = fragment.studentInfo.getColleageEndYear();
      String degreeTypeId = fragment.studentInfo.getDegreeTypeId();
      fragment.studentInfo.getDegreeNameId();
      String degreeName = fragment.studentInfo.getDegreeName();
      String specializationId = fragment.studentInfo.getSpecializationId();
      fragment.studentInfo.getSpecializationId();
      String degreeTypeIdAttendance = fragment.studentInfo.getDegreeTypeIdAttendance();
      String gradetype = fragment.studentInfo.getGradetype();
      String percentMarks = fragment.studentInfo.getPercentMarks();
      String cgpaScale = fragment.studentInfo.getCgpaScale();
      String currentCgpa = fragment.studentInfo.getCurrentCgpa();
      fragment.studentInfo.getEducationid();
      fragment.studentInfo.getTbl_status();
      // buildStudentInfoParams takes its values by position, so this argument order must match
      // that method. userId comes before passkey, the two session flags follow, and the grade
      // fields come last.
      HashMap map = builder.buildStudentInfoParams(userId, passkey, fragment.session.getsame_college(), fragment.session.getsame_degree(), colleageStartMonth,
            colleageStartYear, degreeTypeId, degreeName, specializationId, colleageEndMonth, colleageEndYear,
            degreeTypeIdAttendance, collegeId, collegeName, collegePinCodeId, collegeState, gradetype, percentMarks,
            cgpaScale, currentCgpa);
      // ApiRequest receives the plain map and also its JSON form built here.
      JSONObject object = new JsonRequestBuilder().fromMap(map);
      // The endpoint is Constant.BASE_URL followed directly by the path; no separator is added
      // here.
      String url = ToStringAppender.appendAll(new StringBuilder(), Constant.BASE_URL, "creditsalary/addSalaryEducation");
      FragmentActivity activity = fragment.getActivity();
      CreditCheckApiCallback callback = new CreditCheckApiCallback(fragment);
      TimeZone.getDefault().getID();
      // The request object is not kept. Its outcome reaches the fragment only through the
      // callback.
      new ApiRequest(activity, url, callback, map, true, object);
      trace.stop();
   }

   /**
    * Counts the '.' characters in text. For example, "8.2.1" gives 2 and "" gives 0; text must not
    * be null because its length is read.
    */
   public static int countDots(StudentCreditAboutGradeFragment fragment, String text) {
      int count = 0;
      for (int index = 0; index < text.length(); index++) {
         if (text.charAt(index) == '.') {
            count++;
         }
      }
      return count;
   }

   /**
    * Runs when the form-submit action is broadcast. In each mode the checks form one else-if
    * chain, so at most one error message is set per submit and a failure stops everything after
    * it.
    */
   public final class FormSubmitReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
         // The extra replaces studentInfo before any check, so it stays in place even when
         // validation fails. The success path calls setters on it, so the broadcast must carry the
         // extra.
         StudentCreditAboutGradeFragment.this.studentInfo = (EducationData)intent.getSerializableExtra("studentInfoSerializedDataModel");
         double scale;
         double current;
         boolean valid;
         if (StudentCreditAboutGradeFragment.this.mode == 0) {
            String scaleText = StudentCreditAboutGradeFragment.this.cgpaScaleInput.getText().toString().trim();
            String currentText = StudentCreditAboutGradeFragment.this.currentCgpaInput.getText().toString().trim();
            // The scale must be digits only. "10" gives 10.0, while "7.5" or an empty field gives
            // 0.0.
            if (scaleText.matches("[0-9]+") && scaleText.length() > 0 && scaleText.length() > 0) {
               scale = Double.parseDouble(scaleText);
            } else {
               scale = 0.0D;
            }

            // The current value may also hold one decimal point: "8" gives 8.0 and "8.2" gives 8.2.
            if (currentText.matches("[0-9]+\\.?[0-9]*|\\.[0-9]+") && currentText.length() > 0 && currentText.length() > 0) {
               current = Double.parseDouble(currentText);
            } else {
               current = 0.0D;
            }

            // The checks run in a fixed order: empty scale, empty current value, a non-digit scale
            // longer than two characters, a current value with other than digits and dots and
            // longer than two characters, and finally a current value above the scale.
            if (ImageCaptureUtils.textMatchesIgnoreCase(StudentCreditAboutGradeFragment.this.cgpaScaleInput, "")) {
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setText(StudentCreditAboutGradeFragment.this.getString(R.string.you_forgot_to_entera_value));
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setTextColor(StudentCreditAboutGradeFragment.this.getResources().getColor(R.color.error_text));
               StudentCreditAboutGradeFragment.this.cgpaLayout.setBackgroundDrawable(StudentCreditAboutGradeFragment.this.getResources().getDrawable(R.drawable.edittext_border_red));
               valid = false;
            } else {
               if (ImageCaptureUtils.textMatchesIgnoreCase(StudentCreditAboutGradeFragment.this.currentCgpaInput, "")) {
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setVisibility(View.VISIBLE);
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setText(StudentCreditAboutGradeFragment.this.getString(R.string.you_forgot_to_entera_value));
                  StudentCreditAboutGradeFragment.this.currentCgpaInput.setFocusable(true);
                  StudentCreditAboutGradeFragment.this.currentCgpaLayout.setBackgroundDrawable(StudentCreditAboutGradeFragment.this.getResources().getDrawable(R.drawable.edittext_border_red));
                  valid = false;
               } else if (!scaleText.matches("[0-9]+") && scaleText.length() > 2) {
                  StudentCreditAboutGradeFragment.this.cgpaErrorView.setVisibility(View.VISIBLE);
                  StudentCreditAboutGradeFragment.this.cgpaErrorView.setText("Enter only numbers. E.g. 4, 7, 10, etc.");
                  StudentCreditAboutGradeFragment.this.cgpaErrorView.setTextColor(StudentCreditAboutGradeFragment.this.getResources().getColor(R.color.error_text));
                  valid = false;
               } else if (!currentText.matches("[0-9.]+") && currentText.length() > 2) {
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setVisibility(View.VISIBLE);
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setText("Enter only numbers. E.g. 4, 7, 10, etc.");
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setTextColor(StudentCreditAboutGradeFragment.this.getResources().getColor(R.color.error_text));
                  valid = false;
               } else if (current > scale) {
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setVisibility(View.VISIBLE);
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setText("Cannot be higher than maximum on scale!");
                  StudentCreditAboutGradeFragment.this.currentCgpaErrorView.setTextColor(StudentCreditAboutGradeFragment.this.getResources().getColor(R.color.error_text));
                  StudentCreditAboutGradeFragment.this.currentCgpaLayout.setBackgroundDrawable(StudentCreditAboutGradeFragment.this.getResources().getDrawable(R.drawable.edittext_border_red));
                  valid = false;
               } else {
                  valid = true;
               }
            }

            // The CGPA values are stored as typed, without trimming. The grade type becomes "C"
            // and the percentage is cleared in both the model and its input, so only one kind of
            // grade is kept.
            if (valid) {
               StudentCreditAboutGradeFragment.this.session.set_pop_type("Different_college");
               StudentCreditAboutGradeFragment.this.studentInfo.setCgpaScale(StudentCreditAboutGradeFragment.this.cgpaScaleInput.getText().toString());
               StudentCreditAboutGradeFragment.this.studentInfo.setCurrentCgpa(StudentCreditAboutGradeFragment.this.currentCgpaInput.getText().toString());
               StudentCreditAboutGradeFragment.this.studentInfo.setGradetype("C");
               StudentCreditAboutGradeFragment.this.studentInfo.setPercentMarks("");
               StudentCreditAboutGradeFragment.this.percentInput.setText("");
               // Only the first stored row is updated, in a single transaction that also sets page
               // number 4. When no row exists nothing is stored locally, but the request and the
               // navigation still happen.
               if (StudentCreditAboutGradeFragment.this.studentCreditResults.size() > 0) {
                  StudentCreditAboutGradeFragment.this.realm.beginTransaction();
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setPop_up_type("Different_College");
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setCgpaScale(StudentCreditAboutGradeFragment.this.cgpaScaleInput.getText().toString());
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setCurrentCgpa(StudentCreditAboutGradeFragment.this.currentCgpaInput.getText().toString());
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setGradetype("C");
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setPercentMarks("");
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setPageno(4);
                  StudentCreditAboutGradeFragment.this.realm.commitTransaction();
               }

               // The bundle carries the updated model to the next step. submitStudentInfo runs
               // before navigateToStep. The cast needs the host to be
               // StudentsCreditCheckDifferentCollegeActivity, otherwise it throws
               // ClassCastException.
               Bundle bundle = new Bundle();
               bundle.putSerializable("studentInfoSerializedDataModel", StudentCreditAboutGradeFragment.this.studentInfo);
               StudentCreditAboutGradeFragment.submitStudentInfo(StudentCreditAboutGradeFragment.this);
               ((StudentsCreditCheckDifferentCollegeActivity)StudentCreditAboutGradeFragment.this.getActivity()).navigateToStep(true, bundle);
            }
         } else if (StudentCreditAboutGradeFragment.this.mode == 1) {
            double percent;
            String percentText = StudentCreditAboutGradeFragment.this.percentInput.getText().toString().trim();
            if (percentText.length() > 0) {
               // Decimals such as "72.5" are accepted. Text that is not a number, such as ".",
               // counts as 0 and is rejected by the range check below.
               try {
                  percent = Double.parseDouble(percentText);
               } catch (NumberFormatException e) {
                  percent = 0.0D;
               }
            } else {
               percent = 0.0D;
            }

            // Checks run in this order: empty field, above 100, below 1. For example, "0.5" is
            // rejected as below 1, "100" passes and "100.1" is rejected.
            if (ImageCaptureUtils.textMatchesIgnoreCase(StudentCreditAboutGradeFragment.this.percentInput, "")) {
               StudentCreditAboutGradeFragment.this.percentErrorView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.percentErrorView.setText(StudentCreditAboutGradeFragment.this.getString(R.string.you_forgot_to_entera_value));
               StudentCreditAboutGradeFragment.this.percentLayout.setBackgroundDrawable(StudentCreditAboutGradeFragment.this.getResources().getDrawable(R.drawable.edittext_border_red));
               valid = false;
            } else if (percent > 100.0D) {
               StudentCreditAboutGradeFragment.this.percentErrorView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.percentErrorView.setText(StudentCreditAboutGradeFragment.this.getString(R.string.should_be_less_hundred));
               StudentCreditAboutGradeFragment.this.percentLayout.setBackgroundDrawable(StudentCreditAboutGradeFragment.this.getResources().getDrawable(R.drawable.edittext_border_red));
               valid = false;
            } else if (percent < 1.0D) {
               StudentCreditAboutGradeFragment.this.percentErrorView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.percentErrorView.setText("Should be greater than 0%!");
               StudentCreditAboutGradeFragment.this.percentLayout.setBackgroundDrawable(StudentCreditAboutGradeFragment.this.getResources().getDrawable(R.drawable.edittext_border_red));
               valid = false;
            } else {
               valid = true;
            }

            // Mirrors the CGPA success path: grade type "P", the CGPA fields cleared in the model
            // and in both inputs, the first row updated with page number 4, then submit and
            // navigate.
            if (valid) {
               StudentCreditAboutGradeFragment.this.session.set_pop_type("Different_college");
               StudentCreditAboutGradeFragment.this.studentInfo.setPercentMarks(StudentCreditAboutGradeFragment.this.percentInput.getText().toString());
               StudentCreditAboutGradeFragment.this.studentInfo.setCgpaScale("");
               StudentCreditAboutGradeFragment.this.studentInfo.setCurrentCgpa("");
               StudentCreditAboutGradeFragment.this.cgpaScaleInput.setText("");
               StudentCreditAboutGradeFragment.this.currentCgpaInput.setText("");
               StudentCreditAboutGradeFragment.this.studentInfo.setGradetype("P");
               if (StudentCreditAboutGradeFragment.this.studentCreditResults.size() > 0) {
                  StudentCreditAboutGradeFragment.this.realm.beginTransaction();
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setCgpaScale("");
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setCurrentCgpa("");
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setGradetype("P");
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setPercentMarks(StudentCreditAboutGradeFragment.this.percentInput.getText().toString());
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setPageno(4);
                  ((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).setPop_up_type("Different_College");
                  StudentCreditAboutGradeFragment.this.realm.commitTransaction();
               }
               Bundle bundle = new Bundle();
               bundle.putSerializable("studentInfoSerializedDataModel", StudentCreditAboutGradeFragment.this.studentInfo);
               StudentCreditAboutGradeFragment.submitStudentInfo(StudentCreditAboutGradeFragment.this);
               ((StudentsCreditCheckDifferentCollegeActivity)StudentCreditAboutGradeFragment.this.getActivity()).navigateToStep(true, bundle);
            }
         }

      }
   }

   /**
    * Runs when this page is selected. It restores mode, the radio choice, the field visibility and
    * the input texts, then decides whether the host's next step can be enabled.
    */
   public final class FragmentSelectReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
         // As in the submit receiver, the extra replaces studentInfo. It only drives the restore
         // when no stored row has a grade type.
         StudentCreditAboutGradeFragment.this.studentInfo = (EducationData)intent.getSerializableExtra("studentInfoSerializedDataModel");
         boolean canProceed;
         // A stored row takes precedence over the extra when it exists and its grade type is not
         // empty. The comparison ignores case, so "p" counts as "P". Any other grade type changes
         // nothing here, and the current mode stays.
         if (StudentCreditAboutGradeFragment.this.studentCreditResults.size() > 0 && !"".equals(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getGradetype())) {
            if (((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getGradetype().equalsIgnoreCase("P")) {
               StudentCreditAboutGradeFragment.this.session.set_pop_type("Different_college");
               StudentCreditAboutGradeFragment.this.percentRadioButton.setSelected(true);
               // check() selects this button and clears the other one in the group, and it also
               // fires the change listener set in onCreateView. setSelected only changes the
               // view's selected state.
               StudentCreditAboutGradeFragment.this.radioGroup.check(StudentCreditAboutGradeFragment.this.percentRadioButton.getId());
               StudentCreditAboutGradeFragment.this.cgpaRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.percentRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.mode = 1;
               StudentCreditAboutGradeFragment.this.percentInput.setText(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getPercentMarks());
               // Places the cursor after the restored text; for example, "72.5" puts it at index
               // 4.
               StudentCreditAboutGradeFragment.this.percentInput.setSelection(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getPercentMarks().length());
               StudentCreditAboutGradeFragment.this.percentLayout.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.averagePercentView.setVisibility(View.VISIBLE);
               // Hidden layouts keep their space,
               // unlike View.GONE.
               StudentCreditAboutGradeFragment.this.cgpaLayout.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.currentCgpaLayout.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setVisibility(View.INVISIBLE);
            } else if (((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getGradetype().equalsIgnoreCase("C")) {
               StudentCreditAboutGradeFragment.this.session.set_pop_type("Different_college");
               StudentCreditAboutGradeFragment.this.cgpaRadioButton.setSelected(true);
               StudentCreditAboutGradeFragment.this.radioGroup.check(StudentCreditAboutGradeFragment.this.cgpaRadioButton.getId());
               StudentCreditAboutGradeFragment.this.cgpaRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.percentRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.mode = 0;
               StudentCreditAboutGradeFragment.this.cgpaScaleInput.setText(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getCgpaScale());
               StudentCreditAboutGradeFragment.this.cgpaScaleInput.setSelection(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getCgpaScale().length());
               StudentCreditAboutGradeFragment.this.currentCgpaInput.setText(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getCurrentCgpa());
               StudentCreditAboutGradeFragment.this.currentCgpaInput.setSelection(((StudentCreditRealm)StudentCreditAboutGradeFragment.this.studentCreditResults.get(0)).getCurrentCgpa().length());
               StudentCreditAboutGradeFragment.this.averagePercentView.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.percentLayout.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaLayout.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.currentCgpaLayout.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.percentErrorView.setVisibility(View.INVISIBLE);
            }
         } else if (StudentCreditAboutGradeFragment.this.studentInfo != null) {
            StudentCreditAboutGradeFragment.this.session.set_pop_type("Different_college");
            if (StudentCreditAboutGradeFragment.this.studentInfo.getGradetype().equalsIgnoreCase("P")) {
               StudentCreditAboutGradeFragment.this.percentRadioButton.setSelected(true);
               StudentCreditAboutGradeFragment.this.radioGroup.check(StudentCreditAboutGradeFragment.this.percentRadioButton.getId());
               StudentCreditAboutGradeFragment.this.cgpaRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.percentRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.mode = 1;
               StudentCreditAboutGradeFragment.this.percentInput.setText(StudentCreditAboutGradeFragment.this.studentInfo.getPercentMarks());
               AppUtils.moveCursorToEnd(StudentCreditAboutGradeFragment.this.percentInput);
               StudentCreditAboutGradeFragment.this.percentLayout.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.averagePercentView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaLayout.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.currentCgpaLayout.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setVisibility(View.INVISIBLE);
            } else if (StudentCreditAboutGradeFragment.this.studentInfo.getGradetype().equalsIgnoreCase("C")) {
               StudentCreditAboutGradeFragment.this.session.set_pop_type("Different_college");
               StudentCreditAboutGradeFragment.this.cgpaRadioButton.setSelected(true);
               StudentCreditAboutGradeFragment.this.radioGroup.check(StudentCreditAboutGradeFragment.this.cgpaRadioButton.getId());
               StudentCreditAboutGradeFragment.this.cgpaRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.percentRadioButton.setButtonDrawable(R.drawable.radio_custom_button);
               StudentCreditAboutGradeFragment.this.mode = 0;
               StudentCreditAboutGradeFragment.this.cgpaScaleInput.setText(StudentCreditAboutGradeFragment.this.studentInfo.getCgpaScale());
               StudentCreditAboutGradeFragment.this.cgpaScaleInput.setSelection(StudentCreditAboutGradeFragment.this.studentInfo.getCgpaScale().length());
               StudentCreditAboutGradeFragment.this.currentCgpaInput.setText(StudentCreditAboutGradeFragment.this.studentInfo.getCurrentCgpa());
               StudentCreditAboutGradeFragment.this.currentCgpaInput.setSelection(StudentCreditAboutGradeFragment.this.studentInfo.getCurrentCgpa().length());
               StudentCreditAboutGradeFragment.this.averagePercentView.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.percentLayout.setVisibility(View.INVISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaLayout.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.currentCgpaLayout.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.cgpaErrorView.setVisibility(View.VISIBLE);
               StudentCreditAboutGradeFragment.this.percentErrorView.setVisibility(View.INVISIBLE);
            }
         }

         // Readiness is judged from the input texts after the restore. In CGPA mode both fields
         // must be non-empty; in any other mode only the percentage field counts.
         if (StudentCreditAboutGradeFragment.this.mode == 0) {
            if (StudentCreditAboutGradeFragment.this.hasText(StudentCreditAboutGradeFragment.this.cgpaScaleInput) && StudentCreditAboutGradeFragment.this.hasText(StudentCreditAboutGradeFragment.this.currentCgpaInput)) {
               canProceed = true;
            } else {
               canProceed = false;
            }
         } else {
            canProceed = StudentCreditAboutGradeFragment.this.hasText(StudentCreditAboutGradeFragment.this.percentInput);
         }

         // Only enabling happens here. A failed check leaves the host's next button in whatever
         // state it already had.
         if (canProceed) {
            ((StudentsCreditCheckDifferentCollegeActivity)StudentCreditAboutGradeFragment.this.getActivity()).setNextEnabled(true);
         }

      }
   }
}
