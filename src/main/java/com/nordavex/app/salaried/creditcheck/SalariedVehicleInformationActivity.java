/*
 * A two-step vehicle screen: mainView asks what the user owns now, and intendToBuyView asks what
 * they plan to buy. onCreate fetches the saved asset codes for the session user into
 * VehicleInfoCallback and wires each icon to a listener class with an int code. Back and home
 * while intendToBuyView is showing return to mainView instead of leaving. Home from mainView
 * reopens the previous step, chosen by the stored EMI count.
 */
package com.nordavex.app.salaried.creditcheck;

import com.nordavex.app.network.apicall.Constant;
import app.settings.PreferencesHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.nordavex.app.R;

import app.analytics2.FirebaseEventLogger;
import app.clicks3.SwitchClickListener;
import app.contactinfo.VehicleStatusCodes;
import app.dialog2.LoadingPopup;
import app.net.ApiClient;
import app.salaried.vehicle.HiltSalariedVehicleInformationActivity;
import app.salaried.vehicle.SalariedVehicleClickListener;
import app.salaried.vehicle.VehicleInfoCallback;
import app.salaried.vehicle.VehicleInfoClickListener;
import app.salaried.vehicle.VehicleOptionClickListener;
import analytics2.EmploymentStatusMapper;
import app.tracking3.CreditCheckAnalyticsUseCase;
import in.SectionVisit;
import session.SessionPrefs;

import java.util.Objects;

import javax.inject.Inject;

public class SalariedVehicleInformationActivity extends HiltSalariedVehicleInformationActivity {

    public ImageView ownTwoWheelerIcon, ownFourWheelerIcon, ownNoVehicleIcon;
    public ImageView buyNoVehicleIcon, buyTwoWheelerIcon, buyFourWheelerIcon;
    public TextView nextTv;
    public String vehicleDetails, vehicleInfo;
    public LoadingPopup loader;
    /**
     * Only one of these two panels is meant to be visible at a time. Back and home switch
     * intendToBuyView off and mainView on.
     */
    public View mainView, intendToBuyView;
    public FirebaseEventLogger analytics;

    @Override
    public final void onBackPressed() {
        // On the second step, back only swaps panels; the activity is left only from mainView.
        if (intendToBuyView.getVisibility() == View.VISIBLE) {
            intendToBuyView.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.salaried_vehicle_information_activity);
        Toolbar toolbar = findViewById(R.id.salaried_toolbar);
        toolbar.setTitle(getString(R.string.salaried_vehicle_information_toolbar_text));

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loader = new LoadingPopup();
        loader.show(this);

        analytics = FirebaseEventLogger.getInstance(this);
        ownTwoWheelerIcon = findViewById(R.id.vehicle_information_currently_own_two_wheeler);
        ownFourWheelerIcon = findViewById(R.id.vehicle_information_currently_own_four_wheeler);
        ownNoVehicleIcon = findViewById(R.id.vehicle_information_currently_own_no_vehicle);
        buyNoVehicleIcon = findViewById(R.id.vehicle_information_intend_to_buy_no_vehicle);
        buyTwoWheelerIcon = findViewById(R.id.vehicle_information_intend_to_buy_two_wheeler);
        buyFourWheelerIcon = findViewById(R.id.vehicle_information_intend_to_buy_four_wheeler);
        nextTv = findViewById(R.id.vehicle_information_next_tv);
        mainView = findViewById(R.id.mainView);
        intendToBuyView = findViewById(R.id.intend_to_buy_view);

        loader.reshow();
        String url = Constant.BASE_URL + "salaried/v1/credit-checks/asset?user_id=" + userSession.getUserId();
        // The loader is reshown before the request and is not dismissed in this class.
        ApiClient.getInstance().getJson(url, VehicleStatusCodes.class, new VehicleInfoCallback(this));

        // The same listener class serves two views with different codes. For example,
        // VehicleInfoClickListener takes 0 for the own-four-wheeler icon and 1 for Next.
        ownNoVehicleIcon.setOnClickListener(new SalariedVehicleClickListener(this, 0));
        ownTwoWheelerIcon.setOnClickListener(new VehicleOptionClickListener(this, 0));
        ownFourWheelerIcon.setOnClickListener(new VehicleInfoClickListener(this, 0));
        buyNoVehicleIcon.setOnClickListener(new SwitchClickListener(this, 15));
        buyTwoWheelerIcon.setOnClickListener(new SalariedVehicleClickListener(this, 1));
        buyFourWheelerIcon.setOnClickListener(new VehicleOptionClickListener(this, 1));
        nextTv.setOnClickListener(new VehicleInfoClickListener(this, 1));

    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            analytics.trackEvent("eft_vehicle_info_click_home");
            // Returns early, so home on the second step neither opens another screen nor finishes
            // this one.
            if (intendToBuyView.getVisibility() == View.VISIBLE) {
                intendToBuyView.setVisibility(View.GONE);
                mainView.setVisibility(View.VISIBLE);
                return true;
            }
            // A missing preference counts as 0. With 0 EMIs the EMI details screen is skipped and
            // personal expenses opens; with, say, 2 EMIs, EMI details opens.
            if (PreferencesHolder.getInstance(this).prefs.getInt("noOfEmi", 0) == 0) {
                Intent intent = new Intent(this, SalariedPersonalExpensesActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SalariedEMIDetailsActivity.class);
                startActivity(intent);
            }
            // At this point intendToBuyView is not visible, so onBackPressed takes its finishing
            // branch and this screen closes.
            onBackPressed();
        }
        return true;
    }

    @Inject
    public CreditCheckAnalyticsUseCase journeyTracker;

    @Inject
    public SessionPrefs userSession;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume. It passes the assets section and the employment status from the
        // session.
        journeyTracker.trackSectionOnce(SectionVisit.ASSETS, EmploymentStatusMapper.INSTANCE.getEmploymentStatus(userSession));
    }
}
