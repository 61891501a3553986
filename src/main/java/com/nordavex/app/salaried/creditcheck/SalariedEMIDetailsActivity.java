/*
 * Shows the user's EMI details as a vertical list whose row count comes from the stored "noOfEmi"
 * preference. It then requests the loan EMI details for the session user and hands the reply to
 * EmiDetailsCallback. The injected userSession is read in onCreate after super.onCreate, so it
 * must already be injected at that point. Home and back both leave this screen; home first opens
 * the personal expenses step.
 */
package com.nordavex.app.salaried.creditcheck;

import com.nordavex.app.network.apicall.Constant;
import app.settings.PreferencesHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.FirebaseEventLogger;
import app.contactinfo.EmiLoanItems;
import app.dialog2.LoadingPopup;
import app.emi.EmiDetailsAdapter;
import app.location.permission.DelegatingCallback;
import app.net.ApiClient;
import app.salaried.vehicle.EmiDetailsCallback;
import app.salaried.vehicle.HiltSalariedEmiDetailsActivity;
import analytics2.EmploymentStatusMapper;
import app.tracking3.CreditCheckAnalyticsUseCase;
import in.SectionVisit;
import session.SessionPrefs;

import com.nordavex.app.R;

import java.util.Objects;

import javax.inject.Inject;

public class SalariedEMIDetailsActivity extends HiltSalariedEmiDetailsActivity {
    public static final int DEFAULT_NO_OF_EMI = 0;
    public FirebaseEventLogger analytics;

    @Override
    public final void onBackPressed() {
        // finish() runs after the default back handling, so the activity closes even if that
        // handling left it open.
        super.onBackPressed();
        finish();
    }

    public RecyclerView recyclerView;
    public EmiDetailsAdapter adapter;
    public LoadingPopup loader;
    public int noOfEmi;
    public String personalExpenseJsonString;
    public String userInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.salaried_emi_details_activity);
        analytics = FirebaseEventLogger.getInstance(this);
        Toolbar toolbar = findViewById(R.id.salaried_toolbar);
        toolbar.setTitle(getString(R.string.salaried_emi_detail_toolbar_text));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.emi_details_recycler_view);
        loader = new LoadingPopup();
        loader.show(this);
        // If the preference was never written, DEFAULT_NO_OF_EMI (0) is used and the list starts
        // empty.
        noOfEmi = PreferencesHolder.getInstance(this).prefs.getInt("noOfEmi", DEFAULT_NO_OF_EMI);
        personalExpenseJsonString = getIntent().getStringExtra("personalExpenseJsonString");
        adapter = new EmiDetailsAdapter(new DelegatingCallback(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // itemCount is set directly on the adapter, so notifyDataSetChanged is needed to redraw.
        // For example, noOfEmi 3 shows three rows before any server data arrives.
        adapter.itemCount = noOfEmi;
        adapter.notifyDataSetChanged();
        loader.reshow();
        // The user id goes in as a query parameter. For user 42 the URL ends in
        // loan-emi-details?user_id=42.
        String url = Constant.BASE_URL + "salaried/v1/credit-checks/loan-emi-details?user_id=" + userSession.getUserId();
        ApiClient.getInstance().getJson(url, EmiLoanItems.class,new EmiDetailsCallback(this));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home opens the personal expenses screen and then calls onBackPressed, which finishes
        // this one. The user moves back one step instead of just popping the stack.
        if (item.getItemId() == android.R.id.home) {
            analytics.trackEvent("eft_emi_details_click_home");
            Intent intent = new Intent(this, SalariedPersonalExpensesActivity.class);
            startActivity(intent);
            onBackPressed();

        }
        // Returns true for every item, so no menu selection reaches the superclass.
        return true;
    }

    @Inject
    public CreditCheckAnalyticsUseCase journeyTracker;

    @Inject
    public SessionPrefs userSession;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume. It passes the EMI section and the employment status derived from
        // the session; any deduplication is left to trackSectionOnce.
        journeyTracker.trackSectionOnce(SectionVisit.EMI, EmploymentStatusMapper.INSTANCE.getEmploymentStatus(userSession));
    }
}
