/*
 * Search screen for picking a college. onCreate binds the shared search layout, sets "No college
 * found" as the list's empty view, and attaches a text watcher, an editor action listener and
 * click dispatchers, each given this activity. showColleges rebinds the result list from
 * collegeData, so new data stored there appears only after it is called. It relies on onCreate
 * having assigned resultList.
 */
package com.nordavex.app.student.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;

import app.itemclick.ItemClickListener;
import handlers.ClickDispatcher;
import app.scholarship.share.ViewClickDispatcher;
import app.student.adapter.MultiSourceAdapter;
import app.student.listeners.CollegeSearchWatcher;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;

import analytics.FormEditorActionListener;

import college.CollegeResponse;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import session.SessionPrefs;

public class StudentInfoSeachCollegeNameActivity extends AppCompatActivity {

    /**
     * Never assigned in this class; showColleges reads whatever response has been stored here.
     */
    public CollegeResponse collegeData;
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
     * Clears the list when there is no data or no colleges, so the "No college found"
     * empty view shows.
     */
    public final void showColleges() {
        // The size check follows getRaws, getData and getCollegeList in turn, so each link must be
        // non-null once collegeData is set; a list of size 0 clears the adapter just like a null
        // response.
        if (this.collegeData == null || this.collegeData.getRaws().getData().getCollegeList().size() <= 0) {
            // With no adapter, the ListView displays the empty view registered in onCreate.
            this.resultList.setAdapter(null);
            return;
        }
        // A fresh adapter is built on each call, so the list always mirrors the current
        // collegeData rather than an earlier result; the item listener is reattached too.
        MultiSourceAdapter adapter = new MultiSourceAdapter(this, this.collegeData, 1);
        this.resultList.setAdapter(adapter);
        this.resultList.setOnItemClickListener(new ItemClickListener(this, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.student_info_search_college);
        KeyboardUtils.hideKeyboard(this);
        this.config = new GsonBuilder().create();
        this.resultList = (ListView) findViewById(R.id.list);
        this.searchInput = (EditText) findViewById(R.id.et_sarch);
        RelativeLayout rlParent = findViewById(R.id.rl_parent);
        this.helper = new LoadingDialog(this);
        this.leftButton = (RelativeLayout) findViewById(R.id.rlLeft);
        this.searchLayout = (RelativeLayout) findViewById(R.id.rlSearch);
        this.emptyView = (TextView) findViewById(R.id.nodata);
        // Registering the empty view lets the list switch to the message whenever it has no
        // adapter or no rows.
        this.resultList.setEmptyView(findViewById(R.id.nodata));
        this.emptyView.setText("No college found");
        this.leftButton.setOnClickListener(new ViewClickDispatcher(this, 8));
        this.searchInput.addTextChangedListener(new CollegeSearchWatcher(this));
        this.searchInput.setOnEditorActionListener(new FormEditorActionListener(this, 2));
        this.searchLayout.setOnClickListener(new ClickDispatcher(this, 19));
    }
}
