/*
 * Shows a paged list of suggested connections loaded from the connection/getSuggestion endpoint.
 * onCreate wires the views, hands this activity to a text watcher, a scroll listener, a refresh
 * callback and click dispatchers, reads the approval flag from the stored login data, and requests
 * the first page only when the network is available. fetchSuggestions sends the pass key, user id,
 * page and page size with a JSON header. Its callback appends the results to connections, which
 * the adapter was given, copies them into connectionsSnapshot and toggles the empty-state views.
 * Errors log the user out on 403 or show the server's error_message in a popup, and a lost network
 * cancels all app requests.
 */
package com.nordavex.app.friends;

import app.util.AppUtils;
import app.util.ImageCaptureUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import analytics.CommonUtils;
import analytics.MultiCallback;

import adapter2.SuggestedAdapter;

import app.callbacks.ListenerDispatcher;
import app.network.connections.ConnectionProfile;
import app.network.connections.ConnectionResponse;
import app.dialog2.ClickDispatcher;
import app.dialog2.ErrorPopupHelper;
import app.friends.listeners.SearchScrollListener;
import app.friends.listeners.SearchTextWatcher;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.popup.BackClickListener;
import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import session.SessionPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import com.google.gson.Gson;

import org.json.JSONObject;

public class SearchConnectionActivity extends AppCompatActivity {
	public String searchType;

	/**
	 * The same list object is given to SuggestedAdapter; in the code shown it only grows, through
	 * addAll in the response callback.
	 */
	public ArrayList<ConnectionProfile> connections = new ArrayList<>();
	/**
	 * Reassigned after each successful response to a shallow clone of connections: a separate list
	 * holding the same profile objects, so later adding or removing in connections does not change
	 * it.
	 */
	public ArrayList<ConnectionProfile> connectionsSnapshot = new ArrayList<>();
	public SuggestedAdapter connectionAdapter;
	public RecyclerView connectionRecycler;

	public EditText searchEditText;
	public RelativeLayout backLayout, clearLayout;
	public TextView noDataView;
	public ImageView noDataImage;

	public ConnectionResponse connectionResponse;

	public int approvedFlag;

	public int page = 1;
	public boolean isLoading;
	public boolean isFirstLoad;
	public int pageSize;

	public LoadingDialog progressHelper;

	public SessionPrefs sessionManager;
	public Gson jsonParser;

	public LinearLayoutManager scrollHelper;
	public SwipeRefreshLayout swipeRefresh;

	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Sets the request defaults used by the first fetch: page 1, 50 items per page and type "all".
	 */
	public SearchConnectionActivity() {
		new ArrayList<>();
		searchType = "all";
		page = 1;
		isLoading = true;
		pageSize = 50;
		isFirstLoad = false;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.search_connection);
		progressHelper = new LoadingDialog(this);

		jsonParser =CommonUtils.buildConfig();

		KeyboardUtils.hideKeyboard(SearchConnectionActivity.this);

		backLayout = findViewById(R.id.linLeft);
		noDataView = findViewById(R.id.nodata);
		noDataImage = findViewById(R.id.img_search_empty);
		RelativeLayout searchLayout = findViewById(R.id.rlsearch);
		clearLayout = findViewById(R.id.rlcross);
		searchEditText = findViewById(R.id.et_sarch);
		swipeRefresh = findViewById(R.id.swipe_refresh_layout);
		connectionRecycler = findViewById(R.id.recycler_view);

		searchEditText.addTextChangedListener(new SearchTextWatcher(SearchConnectionActivity.this));

		backLayout.setOnClickListener(new BackClickListener(this, 9));
		clearLayout.setOnClickListener( new ClickDispatcher(this, 16));

		KeyboardUtils.hideKeyboard(SearchConnectionActivity.this);
		sessionManager = SessionPrefs.getInstance(this);
		// Read once at creation; the response callback shows results only when this equals 1, so a
		// change in approval later in the session is not seen until the activity is recreated.
		this.approvedFlag = sessionManager.getLoginData().isApprove();

		// When offline, only a toast is shown and no request is made, so the list stays empty
		// until another fetch is triggered.
		if (KeyboardUtils.isNetworkAvailable(SearchConnectionActivity.this)) {
			fetchSuggestions(page, pageSize, searchType);
		} else {
			CustomToast.AlertDialogBuilderCompanion toast = new CustomToast.AlertDialogBuilderCompanion(this);
            toast.textColor = -1;
            toast.backgroundColor = this.getResources().getColor(R.color.pumpkin_orange);
            toast.strokeColor = this.getResources().getColor(R.color.pumpkin_orange);
            toast.duration = 1;
            toast.gravity = 17;
            toast.build();
            toast.show();
		}

		LinearLayoutManager layoutManager =new LinearLayoutManager(this, 1, false);

		connectionRecycler.setLayoutManager(layoutManager);
		// Receives the connections list itself, so appending to it and calling
		// notifyDataSetChanged is how new pages reach the screen.
		connectionAdapter = new SuggestedAdapter(this, connections, new ListenerDispatcher(this, 4));

		connectionRecycler.setAdapter(connectionAdapter);
		// Returns the layoutManager instance set just above, cast back to LinearLayoutManager.
		scrollHelper = (LinearLayoutManager) connectionRecycler.getLayoutManager();

		swipeRefresh.setOnRefreshListener(new MultiCallback(SearchConnectionActivity.this, 23));

		connectionRecycler.addOnScrollListener(new SearchScrollListener(SearchConnectionActivity.this));
	}

	/**
	 * Requests one page of suggestions for searchType; each successful response is appended to
	 * connections and never replaces them, so a caller that wants a fresh list must clear
	 * connections before calling.
	 */
	public final void fetchSuggestions(final int pageNumber, final int count, String searchType) {
		try {
			if (swipeRefresh != null) {
				// the refreshing state is only read here
				boolean refreshing = swipeRefresh.isRefreshing();
			}
		} catch (Exception e) {

		}
		// Marked true before the request is sent; the callbacks shown here do not reset it.
		this.isLoading = true;

		HashMap<String, String> params = new HashMap<>();
		// Session data is read again on each call, so the pass key and user id sent always come
		// from the current stored login.
		sessionManager = SessionPrefs.getInstance(SearchConnectionActivity.this);
		String passKey =  sessionManager.getLoginData().getPasskey();
		String userId = sessionManager.getLoginData().getUserId();
		String pageNo = ImageCaptureUtils.concatStringInt("", pageNumber);
		String nHit = count+"";

		params.put("pass_key", passKey);
		params.put("user_id", userId);
		params.put("page", pageNo);
		params.put("page_size", nHit);

		// The header object is built from params together with the search_text and type fields,
		// using the searchType argument rather than the field.
		JSONObject header = ImageCaptureUtils.putTwoAndCreate(params, "search_text", "", "type", searchType).toJson(params);

		ApiRequestCallback callback = new ApiRequestCallback() {
			@Override
			public final void getJsonResponse(JSONObject jSONObject) {
				if (swipeRefresh != null)
					swipeRefresh.setRefreshing(false);
				// Dismissing the progress dialog is skipped once the activity is destroyed,
				// because its window may already be gone.
				if (!SearchConnectionActivity.this.isDestroyed()) {
					if (progressHelper != null) {
						progressHelper.dismiss();
					}
				}



				// Example: with 50 connections already loaded and a response of 50 more,
				// connections holds 100 after addAll and the snapshot is rebuilt with all 100.
				if (approvedFlag == 1) {
					connectionResponse = jsonParser.fromJson(jSONObject.toString(), ConnectionResponse.class);
					connections.addAll(connectionResponse.getRaws().getDataset().getConnectionList());
					connectionsSnapshot = (ArrayList<ConnectionProfile>) connections.clone();

					connectionResponse.getRaws().getDataset().getConnectionList();
					// The empty state shows only when nothing has been loaded at all, since
					// connections includes every earlier page.
					if (connections.size() == 0) {
						noDataView.setVisibility(View.VISIBLE);
						noDataImage.setVisibility(View.VISIBLE);
					} else {
						noDataView.setVisibility(View.GONE);
						noDataImage.setVisibility(View.GONE);
					}
					// Clearing the recycled view pool before notifying forces rows to be built
					// with new views instead of reusing cached ones.
					connectionRecycler.getRecycledViewPool().clear();
					connectionAdapter.notifyDataSetChanged();
				} else {
					// An unapproved user gets a message in the empty-state views, and the response
					// is neither parsed nor added to the list.
					noDataView.setText("You are not approved user");
					noDataView.setVisibility(View.VISIBLE);
					noDataImage.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public final void getErrorStatus(int statusCode, String response) {
				String error_msg = "";
				// A 403 logs the user out immediately; the refresh indicator and progress dialog
				// are not touched on this path.
				if (statusCode == 403) {
					new LogoutHelper().logout(SearchConnectionActivity.this, "Session Out please login again");
				} else {
					if (swipeRefresh != null)
						swipeRefresh.setRefreshing(false);
					if (!SearchConnectionActivity.this.isDestroyed()) {
						if (progressHelper != null) {
							progressHelper.dismiss();
						}
					}
					// If the body is not JSON, jSONObject stays null, the next getJSONObject call
					// throws a caught NullPointerException, and the null check below skips the
					// popup.
					JSONObject jSONObject = null;
					try {
						jSONObject = new JSONObject(response);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// If the body parses but has no "raws" object, the caught exception leaves
					// jSONObject as the top-level object, so a top-level error_message can still
					// be shown.
					try {
						jSONObject = jSONObject.getJSONObject("raws");
					} catch (Exception e2) {
						e2.printStackTrace();
					}
					if (jSONObject != null && jSONObject.has("error_message")) {
						try {

							// error_msg is replaced only when error_message is present and not
							// empty; the popup below is shown whether or not this check succeeds.
							if (!jSONObject.get("error_message").equals("") && jSONObject.get("error_message") != null && !jSONObject.get("error_message").equals(null)) {
								error_msg = jSONObject.get("error_message").toString();
							}
						} catch (Exception e3) {

						}
						new ErrorPopupHelper().showErrorWithTitle(SearchConnectionActivity.this, error_msg, "Oops!", false);
					}
				}
			}

			@Override
			public final void isNetWorkAvailable(boolean available) {
				// Acts only when the network is reported unavailable: it stops the refresh
				// indicator, dismisses the dialog and cancels every pending request held by
				// AppController, not just this one.
				if (!available) {
					if (swipeRefresh != null)
						swipeRefresh.setRefreshing(false);
					if (!SearchConnectionActivity.this.isDestroyed()) {
						if (progressHelper != null) {
							progressHelper.dismiss();
						}
					}
					AppController.getInstance().cancelAllRequests();
				}
			}
		};

		// Full endpoint URL is BASE_URL followed by connection/getSuggestion.
		String url = AppUtils.appendTwoStrings(new StringBuilder() ,Constant.BASE_URL , ("connection/getSuggestion"));
		TimeZone.getDefault().getID();
		// No reference to the request object is kept; responses come back only through the
		// callback above.
		new ApiRequest(SearchConnectionActivity.this, url, callback , params, true, header);
	}
}
