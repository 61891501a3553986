/*
 * Search screen for picking a field of study, sharing its layout with the college and degree
 * searches. onCreate logs an analytics event, binds the views, sets "No specialization found" as
 * the empty view, and attaches a text watcher and two click listeners, each holding this activity.
 * Unlike the other two searches, it registers no editor action listener on the input.
 * showSpecializations rebinds the list from specializationData whenever it is called.
 */
package com.nordavex.app.student.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

import app.fragment.SpinnerItemClickListener;
import handlers.ClickDispatcher;
import app.scholarship.share.ClickRouter;
import app.student.adapter.CollegeAdapter;
import app.student.listeners.SearchTextWatcher;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import app.education.FieldOfStudyResponse;

import session.SessionPrefs;

public class StudentInfoSeachSpecializationActivity extends AppCompatActivity {

    /**
     * Not assigned in this class; showSpecializations reads whatever has been stored here.
     */
    public FieldOfStudyResponse specializationData;
    public ListView resultList;
    public EditText searchInput;
    public RelativeLayout searchLayout;
    public Gson config;
    public RelativeLayout leftButton;
    public LoadingDialog helper;
    public static final int NO_SELECTION = 0;
    public SessionPrefs searchHelper;
    public TextView emptyView;

    /**
     * Binds specializationData as it stands through a new adapter on every call; while that
     * adapter has no rows, the list shows the empty message set in onCreate.
     */
    public final void showSpecializations() {
        CollegeAdapter adapter = new CollegeAdapter(this, this.specializationData);
        this.resultList.setAdapter(adapter);
        this.resultList.setOnItemClickListener(new SpinnerItemClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.student_info_search_college);
        Bundle bundle2 = new Bundle();
        bundle2.putString("item_name", "Studentinfo_searchSpecialization");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_searchSpecialization", bundle2);
        KeyboardUtils.hideKeyboard(this);
        this.config = new GsonBuilder().create();
        this.resultList = (ListView) findViewById(R.id.list);
        this.searchInput = (EditText) findViewById(R.id.et_sarch);
        RelativeLayout rlParent = findViewById(R.id.rl_parent);
        this.helper = new LoadingDialog(this);
        this.leftButton = (RelativeLayout) findViewById(R.id.rlLeft);
        this.searchLayout = (RelativeLayout) findViewById(R.id.rlSearch);
        this.emptyView = (TextView) findViewById(R.id.nodata);
        // The empty view must be registered before any adapter is bound so that an empty result
        // shows the message rather than a blank list.
        this.resultList.setEmptyView(findViewById(R.id.nodata));
        this.emptyView.setText("No specialization found");
        this.leftButton.setOnClickListener(new ClickDispatcher(this, 20));
        // Each screen sharing this layout sets its own hint; this one replaces any hint the layout
        // defines.
        this.searchInput.setHint("Specialization: (ex: Arts)");
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        this.searchLayout.setOnClickListener(new ClickRouter(this, 7));
    }
}
