/*
 * Drives the second personal-info onboarding page, where the user answers Yes or No about the
 * stored mobile number shown at the top. Yes collects an alternate number that can be
 * OTP-verified; No collects a separate WhatsApp number. Earlier answers are restored in onResume,
 * first from the static profileResponse and otherwise from the first PersonalInfoRealm row read in
 * onCreateView. The page is driven by two broadcasts registered in onResume and unregistered in
 * onPause: SubmitReceiver validates and saves the answer, and BackReceiver resets the OTP widgets.
 * A Yes answer is saved and advanced locally, while a No answer is checked by the server through
 * checkWhatsappNo and WhatsAppCheckCallback.
 */
package app.listeners2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.common.smsRetrieverApi.MySMSBroadcastReceiver;
import com.nordavex.app.database.PersonalInfoRealm;
import com.nordavex.app.foundationui.PinEntryEditText;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.personal.PersonalInfoMainActivity;

import java.util.HashMap;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import io.realm.Realm;
import io.realm.RealmResults;

import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.analytics2.AnalyticsEventTracker;
import app.analytics2.FirebaseEventLogger;
import app.analytics2.CommonUtils;
import app.analytics2.OnboardingEvents;
import app.analytics2.TordaZaEventHelper;
import app.alternatenumber.AlternateNumberViewModel;
import session.SessionPrefs;
import app.student.model.StudentFormData;
import app.profile2.RawsReply;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.RemoteConfig;
import app.net.ApiRequest;
import app.scholarship.share.ClickRouter;
import app.loanrequest.ForwardingCallback;
import repayment.ui.DelegatingCallback;
import observers.ScreenStateObserver;
import app.pan.KycHelper;
import analytics2.ProfessionMapper;
import com.google.android.gms.auth.api.phone.SmsRetriever;

public class WhatsAppNumberFragment extends Hilt_WhatsAppNumberFragment {

  public TextView noButton;
  public TextInputLayout mobileInputLayout;
  public EditText mobileNumberEdit;
  public TextView yesButton;
  public TextView whatsAppNumberText;
  public TextView otpMobileText;
  public Group verifyAlternateGroup;
  public PinEntryEditText otpEntryEdit;
  public ProgressBar progressBar;
  public TextView waitText;
  public TextView getOTPButton;
  public TextView change_mobile_error;
  public ScrollView scrollView;
  public ConstraintLayout alternateNoLayout;

  /**
   * Set in onAttach and used for resources, toasts and the PersonalInfoMainActivity cast. It is
   * null before attach, which is what OtpCountDownTimer checks.
   */
  public Context context;
  /**
   * Cancelled whenever the OTP widgets are reset and in onDestroy; its ticks write count and
   * secondsRemaining below.
   */
  public OtpCountDownTimer otpCountDownTimer;
  public String professionTypeId;

  public AlternateNumberViewModel viewModel;

  /**
   * Holds yes, no, or empty before any choice is made. SubmitReceiver rejects the empty value and
   * branches on the other two.
   */
  public String whatsappStatus = "";
  /**
   * Read from the Mobileprefs key mobile_number, empty when absent. It is shown in
   * whatsAppNumberText and compared with the typed number on a No submit.
   */
  public String savedMobileNumber = "";

  public KycHelper navigationHelper;
  /**
   * Boxed and later unboxed in showAlternateNumberInput, so it relies on onCreate, where both
   * branches assign it.
   */
  public Boolean isAlternateFlowEnabled;
  public String sourceType = "Manual";
  /**
   * When false at submit, analytics record the alternate-number verification as skipped and
   * unverified.
   */
  public boolean isOTPVerified = false;

  /**
   * Static, so it is shared by every instance and outlives this fragment. When it is null,
   * restoring falls back to the Realm row.
   */
  public static RawsReply profileResponse = null;

  public PersonalInfoRealm personalInfoRealm;
  /**
   * Realm results are live, so get(0) reflects the current first row whenever it is read.
   */
  public RealmResults<PersonalInfoRealm> personalInfoRealmRealmResults;
  public Realm realm;
  public Integer resend_count = 1;
  /**
   * count sets the timer's progress percentage. secondsRemaining starts at 44 here, so the first
   * tick shows 43; the timer resets it to 45 after each round.
   */
  public Integer count = 0;
  public Integer secondsRemaining = 44;
  public LoadingDialog progressDialog;
  public StudentFormData studentFormData;
  public Bundle bundle;
  /**
   * Mirrors the Yes/No toggle; the number watcher validates and updates the OTP button only while
   * this is true.
   */
  public boolean yesSelected = false;
  public BackReceiver backReceiver;
  public SubmitReceiver submitReceiver;
  public FirebaseEventLogger analyticsService;
  public TextView mTextViewNumberVerify;
  public TextView textViewNewNumber;
  public SessionPrefs sessionManager;


  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds flagged as prod by environment or flavor, with the compile-time flag on, use that
    // flag directly; any other case asks remote config.
    if(Constant.alternateFlowEnabled && ("prod".equals(Constant.environment) || "prod".equals(Constant.flavor))){
      isAlternateFlowEnabled = Constant.alternateFlowEnabled;
    }else{
      RemoteConfig remoteConfig = RemoteConfig.getInstance();
      isAlternateFlowEnabled = remoteConfig.isONBAlternateFlowActive();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view =  inflater.inflate(R.layout.personalinfosecondpage, container, false);

    // This instance stays open in the field. It is closed in onDestroyView.
    realm = Realm.getDefaultInstance();
    // Only the first row is used by this page. With no rows, personalInfoRealm stays null and
    // nothing is restored from Realm.
    personalInfoRealmRealmResults = realm.where(PersonalInfoRealm.class).findAll();

    if (personalInfoRealmRealmResults.size() > 0) {
      if (personalInfoRealmRealmResults.get(0) != null) {
        personalInfoRealm = personalInfoRealmRealmResults.get(0);
      }
    }
    Bundle bundle = CommonUtils.createStringBundle("item_name", "Personalinfo_whatsappNo");
    AppController.getInstance().firebaseAnalytics.logEvent("Personalinfo_whatsappNo", bundle);
    viewModel = new ViewModelProvider(this).get(AlternateNumberViewModel.class);
    // Casts context to Activity, so the fragment must be attached to an Activity before its view
    // is created.
    progressDialog = new LoadingDialog((Activity) context);
    sessionManager = SessionPrefs.getInstance(context);
    analyticsService = FirebaseEventLogger.getInstance(context);
    // Assumes getLoginData is non-null; its profession id tags this page's onboarding analytics
    // events.
    professionTypeId = sessionManager.getLoginData().getFkProfessionTypeId();
    SharedPreferences prefs = context.getSharedPreferences("Mobileprefs", Context.MODE_PRIVATE);
    savedMobileNumber = prefs.getString("mobile_number", "");
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Stops further ticks, which would otherwise keep writing into this fragment's fields and
    // views.
    if (otpCountDownTimer != null) {
      otpCountDownTimer.cancel();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the static listener set in onViewCreated, so the SMS receiver no longer holds this
    // fragment.
    MySMSBroadcastReceiver.otpListener = null;
    // Closes the Realm opened in onCreateView. WhatsAppCheckCallback checks isClosed before
    // touching a transaction after this.
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Pairs with onResume, which registers fresh receiver instances on each resume; unregistering
    // here keeps one registration of each.
    requireActivity().unregisterReceiver(submitReceiver);
    requireActivity().unregisterReceiver(backReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Restore order: a profile alternate number wins, then a profile WhatsApp number, then the
    // Realm row's saved status. For example, a profile with both numbers set shows Yes with the
    // alternate number.
    if(profileResponse != null && (!KeyboardUtils.isNullOrEmpty(profileResponse.getRaws().getData().getWhatsappNo()) || !KeyboardUtils.isNullOrEmpty(profileResponse.getRaws().getData().getAlternateMobileNo()) )){
      if(!KeyboardUtils.isNullOrEmpty(profileResponse.getRaws().getData().getAlternateMobileNo())){
          setYesNoSelected(true);
          // Passing true keeps the prefilled number; the Yes button passes false, which clears it.
          showAlternateNumberInput(true);
          mobileNumberEdit.setText(profileResponse.getRaws().getData().getAlternateMobileNo());
          if (Boolean.TRUE.equals(profileResponse.getRaws().getData().getAlternateNumberVerified())) {
              showOtpVerified();
          }
      }else{
          setYesNoSelected(false);
          // Passing false keeps the text in the field; the No button passes true, which clears it.
          showWhatsappNumberInput(false);
          mobileNumberEdit.setText(profileResponse.getRaws().getData().getWhatsappNo());
      }
    }else{
        // The Realm fallback restores a status only when its matching number is present: yes needs
        // alternateNo and no needs whatsappNumber.
        if (personalInfoRealm != null && !KeyboardUtils.isNullOrEmpty(personalInfoRealm.getWhatsappstatus())) {
            if (personalInfoRealm.getWhatsappstatus().equals("yes") && personalInfoRealm.getAlternateNo() != null) {
                mobileNumberEdit.setText(personalInfoRealm.getAlternateNo());
                whatsappStatus = personalInfoRealm.getWhatsappstatus();
                setYesNoSelected(true);
                showAlternateNumberInput(true);
                // Verified state is taken from profileResponse even on this Realm path.
                if(profileResponse!= null && Boolean.TRUE.equals(profileResponse.getRaws().getData().getAlternateNumberVerified())) {
                    showOtpVerified();
                }
            } else if (personalInfoRealm.getWhatsappstatus().equals("no") && personalInfoRealm.getWhatsappNumber() != null) {
                mobileNumberEdit.setText(personalInfoRealm.getWhatsappNumber());
                whatsappStatus = personalInfoRealm.getWhatsappstatus();
                showWhatsappNumberInput(false);
                setYesNoSelected(false);

           }
        }
    }
    backReceiver = new BackReceiver();
    submitReceiver = new SubmitReceiver();

    IntentFilter filter = new IntentFilter("com.nordavex.app.SECONDRECEIVER");
    IntentFilter filterBack = new IntentFilter("com.nordavex.app.SECONDRECEIVER_BACK");

    // Registered as not exported, so only broadcasts from inside the app reach these receivers.
    ContextCompat.registerReceiver(requireActivity(), submitReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    ContextCompat.registerReceiver(requireActivity(), backReceiver, filterBack, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onViewCreated(@NonNull @NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    getOTPButton = view.findViewById(R.id.tv_get_otp);
    waitText = view.findViewById(R.id.tv_wait);
    otpMobileText = view.findViewById(R.id.tv_otp_mobile);
    progressBar = view.findViewById(R.id.progress_bar_wait);
    verifyAlternateGroup = view.findViewById(R.id.grp_verify_alternate);
    otpEntryEdit = view.findViewById(R.id.ed_otp_enter);
    whatsAppNumberText = view.findViewById(R.id.textWhatsAppNumber);
    alternateNoLayout = view.findViewById(R.id.csl_alternate_no);
    yesButton = view.findViewById(R.id.btnYes);
    noButton = view.findViewById(R.id.btnNo);
    change_mobile_error = view.findViewById(R.id.enter_otp_change_mobile_error_number);
    mobileInputLayout = view.findViewById(R.id.inputMobileNumber);
    mobileNumberEdit = view.findViewById(R.id.editMobileNumber);
    scrollView = view.findViewById(R.id.scroll_view);
    // Shows the stored number read in onCreateView, which runs before this method.
    whatsAppNumberText.setText(savedMobileNumber);
    mTextViewNumberVerify = view.findViewById(R.id.tv_number_verify);
    textViewNewNumber = view.findViewById(R.id.textNewNumberHint);
    // Yes clears the field and resets the OTP controls, unless the profile marks the number as
    // verified.
    yesButton.setOnClickListener(v->{
      setYesNoSelected(true);
      showAlternateNumberInput(false);
    });

    // No clears the field and hides all OTP controls.
    noButton.setOnClickListener(v->{
      setYesNoSelected(false);
      showWhatsappNumberInput(true);

    });


    mobileNumberEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clears any earlier error first; validateMobileNumber sets it again if the new text is
        // still invalid.
        mobileInputLayout.setError("");
        // Only the Yes path uses the Get OTP button, so validation and button state run only while
        // yesSelected is true.
        if (yesSelected) {
          if (validateMobileNumber()) {
            getOTPButton
                .setBackground(ContextCompat.getDrawable(context, R.drawable.btn_border_get_started));
            getOTPButton.setEnabled(true);
              // isEmpty is true for an empty field (see validateMobileNumber), so the event
              // fires only when there is text.
              if(!CommonUtils.isEmpty(mobileNumberEdit)) {
                if(yesSelected) {
                  OnboardingEvents.trackAlternativeNumberFilled(context, mobileNumberEdit.getText().toString(), professionTypeId );
                } else {
                  OnboardingEvents.trackWhatsappNumberFilled(context, mobileNumberEdit.getText().toString(), professionTypeId );
                }
              }
          } else {
            getOTPButton.setBackground(
                ContextCompat.getDrawable(context, R.drawable.btnborder_getstarted_deselect));
            getOTPButton.setEnabled(false);
          }
          // Runs on every edit, so a resend label left by the timer goes back to Get OTP once the
          // number changes.
          getOTPButton.setText(getString(R.string.get_otp));
        }
      }
    });


    otpEntryEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each edit that leaves exactly six characters sends a verify request; the result arrives
        // through getVerifyOtpResponseLive.
        if (s.length() == 6) {
          KeyboardUtils.hideKeyboard(requireActivity());
          // Without a passkey, nothing is sent and the entry stays as typed.
          if (sessionManager.getLoginData().getPasskey() != null) {

              viewModel.generateVerifyOtpRequest(sessionManager.getLoginData().getPasskey(), s.toString());
          }
       }

      }
    });


    getOTPButton.setOnClickListener(new ClickRouter(this, 18));

    // Starts the SMS Retriever so an incoming OTP message can reach MySMSBroadcastReceiver, whose
    // otpListener is set below.
    SmsRetriever.getClient(context).startSmsRetriever().addOnSuccessListener(new DelegatingCallback(this));

    // A static field, so it keeps referencing this fragment until it is replaced or cleared in
    // onDestroyView.
    MySMSBroadcastReceiver.otpListener = new ForwardingCallback(this);

    analytics.CommonUtils.Companion.logAndEndTimer("Student_Whatsapp_Confirmation_Screen", "source", "TordaZaEventHelper",
        "endTimer:  Student_Whatsapp_Confirmation_Screen", "Student_Whatsapp_Confirmation_Screen");
    // Both observers are tied to the view lifecycle, so they stop at onDestroyView and are added
    // again when the view is recreated.
    viewModel.getOtpResponseLive().observe(getViewLifecycleOwner(), new androidx.lifecycle.ScreenResultObserver(this, 5));
    viewModel.getVerifyOtpResponseLive().observe(getViewLifecycleOwner(), new ScreenStateObserver(this, 2));

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceStateCreate) {
    super.onActivityCreated(savedInstanceStateCreate);

  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

    /**
     * Also sets the error on mobileInputLayout as a side effect. An empty field gives "Please
     * enter the number"; otherwise KeyboardUtils.isValidMobileNumber decides.
     */
    public Boolean validateMobileNumber(){
        if(CommonUtils.isEmpty(mobileNumberEdit)){
            mobileInputLayout.setError("Please enter the number");
            return false;
        }else if (!KeyboardUtils.isValidMobileNumber(mobileNumberEdit.getText().toString())) {
            mobileInputLayout.setError(getResources().getString(R.string.please_enter_a_correct_number));
            return false;
        }else{
            return true;
        }
    }

  /**
   * Sets the status to yes and prefills the field from the profile, then from Realm. With
   * isAutoFetch false, that prefill is cleared unless the profile marks the number as verified.
   * With the alternate flow on, the OTP controls return to their initial Get OTP state and the
   * field is re-enabled.
   */
  public void showAlternateNumberInput(Boolean isAutoFetch) {
    whatsappStatus = "yes";
    alternateNoLayout.setVisibility(View.VISIBLE);
    mobileInputLayout.setVisibility(View.VISIBLE);
    String number = "";
    if(profileResponse != null && !KeyboardUtils.isNullOrEmpty(profileResponse.getRaws().getData().getAlternateMobileNo())) {
      number = profileResponse.getRaws().getData().getAlternateMobileNo();
    } else if(personalInfoRealm != null && !KeyboardUtils.isNullOrEmpty(personalInfoRealm.getAlternateNo())) {
      number = personalInfoRealm.getAlternateNo();
    }
    mobileNumberEdit.setText(number);
    textViewNewNumber.setText(getString(R.string.provide_alternate_mobile_number));

    // A verified number is locked instead of reset, and it is never cleared.
    if(profileResponse != null && profileResponse.getRaws() != null && profileResponse.getRaws().getData() != null
        && (profileResponse.getRaws().getData().getAlternateNumberVerified() !=null &&  profileResponse.getRaws().getData().getAlternateNumberVerified())) {
      showOtpVerified();
    } else {
      if (!isAutoFetch) {
        mobileNumberEdit.getText().clear();
      }
      // Unboxes the value set in onCreate.
      if(isAlternateFlowEnabled) {
        analyticsService.trackEvent("alternate_no_initiated_onb", "isAlternateFlowEnabled", "true");

        progressBar.setVisibility(View.INVISIBLE);
        if(otpCountDownTimer != null){
          otpCountDownTimer.cancel();
        }
        getOTPButton.setVisibility(View.VISIBLE);
        waitText.setVisibility(View.INVISIBLE);
        getOTPButton.setText(R.string.get_otp);
        mTextViewNumberVerify.setVisibility(View.INVISIBLE);
        mobileNumberEdit.setEnabled(true);
      } else {
        analyticsService.trackEvent("alternate_no_initiated_onb", "isAlternateFlowEnabled", "false");
      }
    }
  }


  /**
   * Locks the field after verification by hiding the OTP button and disabling the input.
   */
  public void showOtpVerified() {

      getOTPButton.setVisibility(View.INVISIBLE);

      mobileNumberEdit.setEnabled(false);
      mTextViewNumberVerify.setVisibility(View.VISIBLE);
      mTextViewNumberVerify.setText(getString(R.string.otp_verified));
  }

  /**
   * Here isAutoFetch true clears the field, the opposite sense from showAlternateNumberInput.
   * Every OTP control ends up GONE, because this number is not verified by OTP.
   */
  public void showWhatsappNumberInput(Boolean isAutoFetch) {
    whatsappStatus = "no";
    if (isAutoFetch) {
      mobileNumberEdit.getText().clear();
    }
    alternateNoLayout.setVisibility(View.VISIBLE);
    mobileInputLayout.setVisibility(View.VISIBLE);
    textViewNewNumber.setText(getString(R.string.enter_ur_whatsapp_number));
    getOTPButton.setVisibility(View.GONE);
    waitText.setVisibility(View.INVISIBLE);
    mTextViewNumberVerify.setVisibility(View.INVISIBLE);
    mobileNumberEdit.setEnabled(true);

    verifyAlternateGroup.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
    waitText.setVisibility(View.GONE);
    getOTPButton.setVisibility(View.GONE);
  }

  /**
   * Only records the choice and styles the two buttons; callers show the matching input.
   */
  public void setYesNoSelected(boolean yes) {
    yesSelected = yes;
    if (yes) {
      yesButton.setBackground(ContextCompat.getDrawable(context, R.drawable.add_friend_background_blue));
      yesButton.setTextColor(ContextCompat.getColor(context, R.color.white));
      noButton.setTextColor(ContextCompat.getColor(context, R.color.bullet_color));
      noButton.setBackground(ContextCompat.getDrawable(context, R.drawable.pale_grey_background));
    } else {
      yesButton.setBackground(ContextCompat.getDrawable(context, R.drawable.pale_grey_background));
      noButton.setBackground(ContextCompat.getDrawable(context, R.drawable.add_friend_background_blue));
      yesButton.setTextColor(ContextCompat.getColor(context, R.color.bullet_color));
      noButton.setTextColor(ContextCompat.getColor(context, R.color.white));
    }
  }

  /**
   * Hides the OTP widgets and stops the timer. The field stays editable unless the profile marks
   * the alternate number as verified. It also refreshes studentFormData from the intent's
   * personalData extra.
   */
  public final class BackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      verifyAlternateGroup.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
      waitText.setVisibility(View.GONE);
      if (otpCountDownTimer != null) {
        otpCountDownTimer.cancel();
      }
      mobileNumberEdit.setEnabled(profileResponse == null || (!Boolean.TRUE.equals(profileResponse.getRaws().getData().getAlternateNumberVerified())));

      if (whatsappStatus.equals("yes")) {
        // Passing true keeps the number already in the field.
        showAlternateNumberInput(true);
      }
      studentFormData = (StudentFormData) intent.getSerializableExtra("personalData");
    }
  }

  public final class SubmitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Replaced on each submit; the steps below write into this object and pass it on in the
      // bundle.
      studentFormData = (StudentFormData) intent.getSerializableExtra("personalData");

      Log.v("SecondFragmentReceiver", "SecondFragmentReceiver");

      // A submit is valid only with a chosen option and a number that passes validateMobileNumber,
      // which shows its own error when it fails.
      Boolean valid = true;
      if (whatsappStatus.isEmpty()) {
        Toast.makeText(WhatsAppNumberFragment.this.context, "Please select the option", Toast.LENGTH_SHORT).show();
        valid = false;
      }else if(validateMobileNumber()){

      }else{
        valid = false;
      }
      if (valid) {
        if (whatsappStatus.equals("yes")) {
          progressBar.setVisibility(View.INVISIBLE);
          if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
          }
          studentFormData.setWhatsappNuYes("yes");
          studentFormData.setAlternateNo(mobileNumberEdit.getText().toString());
          // On Yes, whatsappNumber is the stored number shown at the top and alternateNo is the
          // typed number.
          studentFormData.setWhatsappNumber(whatsAppNumberText.getText().toString());

          OnboardingEvents.trackPageVisited(WhatsAppNumberFragment.this.context, "Personal Info Section 2", professionTypeId);
          if(!isOTPVerified) {
            AnalyticsEventTracker.INSTANCE.trackAlternateNumberVerificationSkipped(WhatsAppNumberFragment.this.context,"Alternate number verification onboarding", sessionManager.getLoginData().getFkProfessionTypeId());
            AnalyticsEventTracker.INSTANCE.trackAlternateVerificationStatus(WhatsAppNumberFragment.this.context,"Unverified");
          }
          if(sessionManager.getLoginData().getFkProfessionTypeId() != null ) {
            if(mobileNumberEdit.getVisibility() == View.VISIBLE && !CommonUtils.isEmpty(mobileNumberEdit)) {
              TordaZaEventHelper.logBasicWhatsappInfo(sessionManager.getLoginData().getFkProfessionTypeId(), "Yes", isOTPVerified ?
                  "Verified" : "Skipped");
            } else {
              TordaZaEventHelper.logBasicWhatsappInfo(sessionManager.getLoginData().getFkProfessionTypeId(), "No", "");
            }
          }
          bundle = new Bundle();
          bundle.putSerializable("personalData", studentFormData);

          // One transaction updates the first row, which is the same row held in
          // personalInfoRealm, and records page number 2.
          realm.beginTransaction();

          if (personalInfoRealmRealmResults.size() > 0) {
            if (personalInfoRealm != null) {
              personalInfoRealmRealmResults.get(0).setWhatsappstatus("yes");
              personalInfoRealmRealmResults.get(0).setAlternateNo(mobileNumberEdit.getText().toString());
              personalInfoRealmRealmResults.get(0).setWhatsappNumber(whatsAppNumberText.getText().toString());
              personalInfoRealmRealmResults.get(0).setPageno(2);
            }
          }
          realm.commitTransaction();
          ((PersonalInfoMainActivity) WhatsAppNumberFragment.this.context).handleNextStep(true, bundle);

          // After handing off, the page resets its OTP widgets so they are in a clean state if the
          // user returns.
          verifyAlternateGroup.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
          waitText.setVisibility(View.GONE);
          if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
          }
          // The field is editable when there is no profile, or when the profile explicitly says
          // not verified. A null flag leaves it disabled; for example, verified false enables it
          // and verified true disables it.
          mobileNumberEdit.setEnabled(profileResponse == null || (profileResponse.getRaws() != null && profileResponse.getRaws().getData() != null
              && profileResponse.getRaws().getData().getAlternateNumberVerified() != null && !profileResponse.getRaws().getData().getAlternateNumberVerified()));

          // The same condition becomes isAutoFetch. True keeps the typed number; false clears it,
          // unless the profile says verified, in which case showOtpVerified runs instead.
          showAlternateNumberInput( profileResponse == null || (profileResponse.getRaws() != null && profileResponse.getRaws().getData() != null
              && profileResponse.getRaws().getData().getAlternateNumberVerified() != null && !profileResponse.getRaws().getData().getAlternateNumberVerified()));

          // Passes 50 together with the profession label derived from professionTypeId.
          navigationHelper.trackPersonalInfoFill(ProfessionMapper.getProfessionLabel(professionTypeId, WhatsAppNumberFragment.this.context), 50);

        } else if (whatsappStatus.equals("no")) {
          // A WhatsApp number equal to the stored mobile number sends nothing and the page does
          // not advance. Any other number goes to the server, and WhatsAppCheckCallback advances
          // on success.
          if (!savedMobileNumber.equals(mobileNumberEdit.getText().toString())) {
            studentFormData.setWhatsappNuYes("no");
            checkWhatsappNo();
          }

        }
      }
    }
  }

  /**
   * Posts pass_key, user_id and whatsapp_no to profile/checkWhatappNo under Constant.baseUrl. The
   * reply goes to WhatsAppCheckCallback, which dismisses the dialog opened here.
   */
  private void checkWhatsappNo(){
    try {
      // If showing the dialog throws, the error is logged and the request is still sent.
      progressDialog.show();
    }catch (Exception e){
      e.printStackTrace();
    }
    TimeZone timeZone = TimeZone.getDefault();
    String tZoneId = timeZone.getID();
    HashMap<String, String> params = new HashMap<>();

    String pass_key = sessionManager.getLoginData().getPasskey();
    String user_id = sessionManager.getLoginData().getUserId();
    String whatsapp_no = mobileNumberEdit.getText().toString();

    params.put("pass_key", pass_key);
    // params already holds pass_key. It is passed to ImageCaptureUtils along with the user_id and
    // whatsapp_no pairs, and the toJson result becomes the request body.
    org.json.JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "user_id", user_id, "whatsapp_no", whatsapp_no)
        .toJson(params);
    StringBuilder sb=new StringBuilder();
    String getUrl = AppUtils.appendTwoStrings(sb, Constant.baseUrl, "profile/checkWhatappNo");
    new ApiRequest(context, getUrl, new WhatsAppCheckCallback(this), params, jsonObject);
  }


}
