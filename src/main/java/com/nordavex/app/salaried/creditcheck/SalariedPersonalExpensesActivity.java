/*
 * Collects the user's personal expenses: where they live, their monthly rent and how many EMIs
 * they pay. onCreate wires the fields, error-clearing watchers and popups, then calls
 * loadResidenceStatus. That method fetches the residence options, fills the residence popup from
 * them and only then requests the saved expenses, which go to PersonalExpensesCallback. Click and
 * menu handling is delegated to small listener classes that take this activity and an int code.
 * buildRequestJson turns the current field values into the request body.
 */
package com.nordavex.app.salaried.creditcheck;

import com.nordavex.app.network.apicall.Constant;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.analytics2.FirebaseEventLogger;
import app.clicklisteners.ClickDispatcher;
import app.clicks3.SwitchClickListener;
import app.callbacks.ListenerDispatcher;
import app.dialog.emailus.EmailUsDialog;
import app.dialog2.LoadingPopup;
import app.dispatch.MultiFunctionWrapper;
import app.inapp.htmlview.InAppFocusChangeListener;
import app.kyc2.FamilyResponse;
import app.loginandregistration.coroutines.ClickRouter;
import app.net.ApiClient;
import app.contactinfo.CreditCheckResponse;
import app.salaried.vehicle.HiltSalariedPersonalExpensesActivity;
import app.salaried.vehicle.PersonalExpensesCallback;
import app.settings.ErrorClearingWatcher;
import app.utils.LogoutHelper;
import analytics2.EmploymentStatusMapper;
import app.tracking3.CreditCheckAnalyticsUseCase;
import in.SectionVisit;
import messaging.MessageCategory;
import session.SessionPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SalariedPersonalExpensesActivity extends HiltSalariedPersonalExpensesActivity {

    public static final int DEFAULT_INT = 0;
    public FirebaseEventLogger analytics;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public EditText currentlyLiveEt, monthlyRentEt, emiEt;
    /**
     * Stays 0 until something assigns it. buildRequestJson sends it as fk_salaried_residence_id.
     */
    public int residenceId;
    public PopupMenu residenceStatusPopup, emiPopup;
    public TextInputLayout monthlyRentLayout, currentlyLiveLayout, emiLayout;
    public TextView nextTv;
    public LoadingPopup loader;
    public ContextThemeWrapper popupThemeWrapper;
    /**
     * Starts empty and is replaced by the server list once residence statuses load.
     */
    public List<FamilyResponse.FamilyMember> residenceStatusList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.salaried_personal_expenses_activity);
        Toolbar toolbar = findViewById(R.id.salaried_toolbar);
        toolbar.setTitle(getString(R.string.salaried_personal_expanses_toolbar_text));

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);

        analytics = FirebaseEventLogger.getInstance(this);
        popupThemeWrapper = new ContextThemeWrapper(this, R.style.AppTheme_Popup);

        loader = new LoadingPopup();
        loader.show(this);

        currentlyLiveEt = findViewById(R.id.personal_expenses_currently_live_et);
        monthlyRentEt = findViewById(R.id.personal_expanses_monthly_rent_et);
        emiEt = findViewById(R.id.personal_expenses_emi_et);

        monthlyRentLayout = findViewById(R.id.personal_expanses_monthly_rent_layout);
        currentlyLiveLayout = findViewById(R.id.personal_expenses_currently_live__layout);
        emiLayout = findViewById(R.id.personal_expenses_emi_layout);

        nextTv = findViewById(R.id.personal_expenses_next_tv);
        currentlyLiveEt.addTextChangedListener(new ErrorClearingWatcher(currentlyLiveLayout));
        emiEt.addTextChangedListener(new ErrorClearingWatcher(emiLayout));
        monthlyRentEt.addTextChangedListener(new ErrorClearingWatcher(monthlyRentLayout));
        // Anchored to the currently-live field and opened below it. Its items are only added after
        // the residence request succeeds.
        residenceStatusPopup = new PopupMenu(popupThemeWrapper, currentlyLiveEt, Gravity.BOTTOM);
        monthlyRentEt.setOnFocusChangeListener(new InAppFocusChangeListener(this,4));

        emiPopup = new PopupMenu(popupThemeWrapper, emiEt, Gravity.BOTTOM);
        // The bound is inclusive, so the EMI popup offers six choices, "0" through "5".
        for (int i=0; i<=5; i++){
            emiPopup.getMenu().add(String.valueOf(i));
        }
        // A picked count goes into the field (ListenerDispatcher's menu handler serves this screen alone).
        emiPopup.setOnMenuItemClickListener(new ListenerDispatcher(this, 9));
        // Also triggers the saved-expenses fetch, but only after residence options arrive.
        loadResidenceStatus();


        // When the intent carries the SAL_CC extra, an email-us dialog is shown over this screen
        // under the tag "EmailUs_CL_Issues".
        if (getIntent().hasExtra(MessageCategory.SAL_CC.getValue())) {
            new EmailUsDialog();
            MessageCategory.SAL_CC.getValue();
            new EmailUsDialog().show(getSupportFragmentManager(), "EmailUs_CL_Issues");
        }
        currentlyLiveEt.setOnClickListener(new ClickDispatcher(this, 17));
        emiEt.setOnClickListener(new ClickRouter(this, 12));
        nextTv.setOnClickListener(new SwitchClickListener(this, 14));

    }

    /**
     * Builds the request body from the session user id, residenceId and the two fields.
     */
    public final String buildRequestJson() {
        JSONObject carObj = new JSONObject();
        try {
            carObj.put("user_id", userSession.getUserId());
            carObj.put("fk_salaried_residence_id", residenceId);
            // The rent text is parsed as a double and truncated toward zero, so "1500.75" is sent
            // as 1500. Empty or non-numeric text throws NumberFormatException, which the
            // JSONException catch does not handle.
            carObj.put("monthly_rent", (int) Double.parseDouble(monthlyRentEt.getText().toString()));
            // The EMI count is sent as the raw field text, a string such as "2", not as a number.
            carObj.put("no_emis", emiEt.getText().toString());
        } catch (JSONException e) {
            // On a JSONException the keys already put stay in the object, so a partial JSON string
            // is returned.
            e.printStackTrace();
        }
        return carObj.toString();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            analytics.trackEvent("eft_personal_info_click_home");
            onBackPressed();
        }
        // Returns true for every item, so no menu selection reaches the superclass.
        return true;
    }

    public final void loadResidenceStatus() {
        // The loader is not dismissed on the success path here. Only onError dismisses it in this
        // method.
        loader.reshow();
        ApiClient.getInstance().getJson(
                Constant.BASE_URL + "salaried/v1/credit-checks/residence-status",
                FamilyResponse.class,
                new ApiClient.ResultListener() {
                    @Override
                    public final void onSuccess(Object result) {
                        FamilyResponse familyResponse = (FamilyResponse) result;
                        // A null body is ignored entirely: no options are added and the expenses
                        // request never starts.
                        if (familyResponse != null) {
                            residenceStatusList = familyResponse.getData();
                            // Names are appended in list order, so each popup item's position
                            // matches its index in residenceStatusList.
                            for (FamilyResponse.FamilyMember familyMember : residenceStatusList){
                                residenceStatusPopup.getMenu().add(familyMember.getName());
                            }

                            // The listener gets the same list that filled the menu, so a clicked
                            // item can be matched back to its entry.
                            residenceStatusPopup.setOnMenuItemClickListener(new MultiFunctionWrapper(
                                    SalariedPersonalExpensesActivity.this, residenceStatusList, 8));
                            // Residence options are in place; now load the saved personal expenses.
                            ApiClient.getInstance().getJson(
                                    Constant.BASE_URL + "salaried/v1/credit-checks/personal-expenses?user_id="
                                            + userSession.getUserId(),
                                    CreditCheckResponse.class,
                                    new PersonalExpensesCallback(SalariedPersonalExpensesActivity.this));
                        }
                    }

                    @Override
                    public final void onError(String error, int statusCode) {
                        // The loader is dismissed before either branch, so the screen is never
                        // left blocked.
                        loader.dismiss();
                        // A 403 logs the user out with a session message. Any other error shows a
                        // toast and closes the screen.
                        if (statusCode == 403){
                            new LogoutHelper().logout(SalariedPersonalExpensesActivity.this, "Session Out please login again");
                        } else {
                            Toast.makeText(SalariedPersonalExpensesActivity.this, "Oops something went wrong", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    @Inject
    public CreditCheckAnalyticsUseCase journeyTracker;

    @Inject
    public SessionPrefs userSession;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume. It passes the personal expenses section and the employment status
        // from the session.
        journeyTracker.trackSectionOnce(SectionVisit.PERSONAL_EXPENSES, EmploymentStatusMapper.INSTANCE.getEmploymentStatus(userSession));
    }
}
