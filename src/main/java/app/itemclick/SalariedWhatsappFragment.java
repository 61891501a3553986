package app.itemclick;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.nordavex.app.common.smsRetrieverApi.MySMSBroadcastReceiver;
import com.nordavex.app.salaried.kyc.entities.SalariedData;
import com.tordaza.TordaZa;

import app.analytics2.FirebaseEventLogger;
import app.dialog2.LoadingPopup;
import app.pan.KycHelper;
import app.salaried.viewmodel.SalariedBasicInfoViewModel;
import app.utils.LoadingDialog;
import databinding.SalariedFragmentBasicInfoStep3Binding;
import session.SessionPrefs;

/**
 * Step three of the salaried basic info: whether the registered number is the user's WhatsApp
 * number (Yes: an alternate number, verified by OTP; No: the WhatsApp number), sent with the host's
 * Next (view model request 86). Written from the app/itemclick helpers that drive it.
 */
public class SalariedWhatsappFragment extends Hilt_SalariedWhatsappFragment {
    public SalariedFragmentBasicInfoStep3Binding salariedFragmentBasicInfoStep3Binding;
    public SessionPrefs loginSharedPreference;
    public KycHelper onBoardingAnalyticsUseCase;
    public FirebaseEventLogger flagStore;
    public Context mContext;
    public SalariedData salariedData;
    public SalariedBasicInfoViewModel viewModel;
    public String fkProfessionTypeId;
    public boolean whatsappSelected;
    public boolean isVerifying;
    public CountDownTimer callback;
    /** The loader while an OTP or the numbers are on their way. */
    public LoadingPopup smsRetrieverHelper = new LoadingPopup();
    public LoadingDialog progressDialog;
    public int pendingRequest = 0;
    public int smsRequestCode = 45;
    public int mode = 1;
    public String source = "Manual";

    public SessionPrefs getLoginSharedPreference() {
        return loginSharedPreference;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        salariedFragmentBasicInfoStep3Binding = SalariedFragmentBasicInfoStep3Binding.inflate(inflater, container, false);
        return salariedFragmentBasicInfoStep3Binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = new LoadingDialog(getActivity());
        smsRetrieverHelper.show(requireActivity());
        flagStore = FirebaseEventLogger.getInstance(mContext);
        fkProfessionTypeId = loginSharedPreference.getLoginData().getFkProfessionTypeId();
        salariedData = getArguments() == null ? null : getArguments().getParcelable("SALARIED");
        viewModel = new ViewModelProvider(this).get(SalariedBasicInfoViewModel.class);
        SalariedFragmentBasicInfoStep3Binding binding = salariedFragmentBasicInfoStep3Binding;
        binding.tvBtnYes.setOnClickListener(new StepThreeBackOrYesListener(this, 1));
        binding.tvBtnNo.setOnClickListener(new StepThreeNextOrNoListener(this, 1));
        binding.pinInput.setOnFocusChangeListener(new MobileNumberFocusListener(binding, this));
        binding.tvGetOtp.setOnClickListener(v -> requestOtp());
        viewModel.getOtpResponseLive().observe(getViewLifecycleOwner(), new AlternateNumberSendOtpObserver(this)::invoke);
        viewModel.getVerifyOtpResponseLive().observe(getViewLifecycleOwner(), new AlternateNumberVerifyOtpObserver(this)::invoke);
    }

    @Override
    public void onResume() {
        super.onResume();
        TordaZa.startScreen("Salaried_Basic_Whatsapp_Info_Screen");
        if (mContext instanceof com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity) {
            com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity host = (com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity) mContext;
            if (host.getBtnNext() != null) {
                host.getBtnNext().setOnClickListener(new StepThreeNextOrNoListener(this, 0));
            }
            if (host.binding != null) {
                host.binding.backButton.setOnClickListener(new StepThreeBackOrYesListener(this, 0));
            }
        }
    }

    /** The picked choice is shown selected, the other not. */
    public void setButtonStyle(boolean selected, TextView button) {
        button.setSelected(selected);
    }

    /** With Yes, an alternate number not yet verified can be verified by OTP. */
    public void configureAlternateVerification() {
        boolean verified = salariedData != null && Boolean.TRUE.equals(salariedData.isAlternateNoVerified());
        salariedFragmentBasicInfoStep3Binding.tvGetOtp.setVisibility(verified ? View.GONE : View.VISIBLE);
    }

    /** Sends the OTP to the typed number; the SMS retriever waits for its message. */
    public void requestOtp() {
        String passkey = loginSharedPreference.getLoginData().getPasskey();
        if (passkey != null) {
            viewModel.generateOtpRequest(passkey, String.valueOf(loginSharedPreference.getHash_key()),
                    String.valueOf(salariedFragmentBasicInfoStep3Binding.pinInput.getText()));
            // The OTP read from the SMS verifies the number.
            MySMSBroadcastReceiver.onOTPReceived = otp -> {
                viewModel.generateVerifyOtpRequest(passkey, otp);
                return kotlin.Unit.INSTANCE;
            };
        }
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
                .addOnSuccessListener(v -> new SmsRetrievedBroadcaster(this).invoke(v));
    }

    /** A failure on this screen goes to the session recorder's log. */
    public void logWhatsappEvent(String message) {
        if (message != null) {
            TordaZa.logMessage("Salaried_Basic_Whatsapp_Info_Screen : " + message);
        }
    }

    @Override
    public void onDestroyView() {
        if (callback != null) {
            callback.cancel();
        }
        smsRetrieverHelper.dismiss();
        MySMSBroadcastReceiver.onOTPReceived = null;
        super.onDestroyView();
    }
}
