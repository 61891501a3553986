/*
 * Search screen for picking a degree, built on the college search layout. onCreate logs an
 * analytics event, binds the views, shows a prompt as the empty view, focuses the search field and
 * opens the keyboard, then attaches a text watcher, an editor action listener and click listeners,
 * each holding this activity. showDegrees rebinds the list from degreeData whenever it is called,
 * and onPause closes the keyboard again.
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

import adapter2.OptionListAdapter;

import app.itemclick.ItemClickDispatcher;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.scholarship.share.ClickRouter;
import app.scholarship.ui.ClickDispatcher;
import app.student.listeners.DegreeSearchWatcher;
import app.ui.listeners2.EditorActionListener;

import app.degree.DegreeResponse;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import session.SessionPrefs;

public class StudentInfoSeachDegreeNameActivity extends AppCompatActivity {

    /**
     * Not assigned in this class; showDegrees binds whatever has been stored here.
     */
    public DegreeResponse degreeData;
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
     * Builds a new adapter over degreeData as it stands on each call, with no null or size check,
     * and replaces the current adapter; the item listener is set again each time.
     */
    public final void showDegrees() {
        OptionListAdapter adapter = new OptionListAdapter(this, this.degreeData, 1);
        this.resultList.setAdapter(adapter);
        this.resultList.setOnItemClickListener(new ItemClickDispatcher(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reuses the college search layout, so the same view ids are looked up below.
        setContentView(R.layout.student_info_search_college);
        Bundle bundle2 = new Bundle();
        bundle2.putString("item_name", "StudentInfo_searchdegree");
        AppController.getInstance().firebaseAnalytics.logEvent("StudentInfo_searchdegree", bundle2);
        KeyboardUtils.hideKeyboard(this);
        this.config = new GsonBuilder().create();
        this.resultList = (ListView) findViewById(R.id.list);
        this.searchInput = (EditText) findViewById(R.id.et_sarch);
        RelativeLayout rlParent = findViewById(R.id.rl_parent);
        this.helper = new LoadingDialog(this);
        this.leftButton = (RelativeLayout) findViewById(R.id.rlLeft);
        this.searchLayout = (RelativeLayout) findViewById(R.id.rlSearch);
        this.emptyView = (TextView) findViewById(R.id.nodata);
        this.resultList.setEmptyView(findViewById(R.id.nodata));
        // Here the empty view works as a prompt, visible until the list has rows.
        this.emptyView.setText("Type above to get the list");
        this.leftButton.setOnClickListener(new ClickRouter(this, 6));
        this.searchInput.setHint("Start typing (For eg.: Bachelor's)");
        // Focus moves to the search field before the keyboard opens, so typing goes straight into
        // it; the earlier hide call only clears a keyboard left open on entry.
        this.searchInput.requestFocus();
        KeyboardUtils.showKeyboard(this);
        this.searchInput.addTextChangedListener(new DegreeSearchWatcher(this));
        this.searchInput.setOnEditorActionListener(new EditorActionListener(this, 3));
        this.searchLayout.setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public final void onPause() {
        // Hiding before super.onPause keeps the keyboard that onCreate opened from staying up once
        // this screen is no longer in front.
        KeyboardUtils.hideKeyboard(this);
        super.onPause();
    }
}
