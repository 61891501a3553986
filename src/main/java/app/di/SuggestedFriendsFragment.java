package app.di;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import adapter2.SuggestedAdapter;
import analytics.CommonUtils;
import analytics.MultiCallback;
import app.clicks.ClickDispatcher;
import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.network.connections.ConnectionProfile;
import app.network.connections.ConnectionResponse;
import app.popup.QuickActionPopup;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import com.google.gson.Gson;
import session.SessionPrefs;

/**
 * Lists suggested people to connect with, one page per request, filtered by filterType ("all",
 * "college", "location" or "other") chosen from the sort popup. Fields are public because the
 * popup, dispatcher and callback classes read and write them directly.
 */
public class SuggestedFriendsFragment extends Fragment {

    /**
     * page starts at 1 and is advanced by the scroll listener before each further page; pageSize
     * 50 is sent as page_size.
     */
    public int page = 1, pageSize = 50;
    public String filterType = "all";
    /**
     * One flag per sort option; the popup ticks the option whose flag is true.
     */
    public boolean allSelected = true, collegeSelected, locationSelected, othersSelected;

    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView selectedText;
    public TextView emptyText;
    public RelativeLayout sortLayout;
    public LoadingDialog progressLoader;
    public SessionPrefs sessionManager;
    public Gson gson;
    public QuickActionPopup quickActionPopup;

    public SuggestedAdapter adapter;
    public ArrayList<ConnectionProfile> connections = new ArrayList<>();
    public ConnectionResponse response;
    public SuggestionScrollListener networkHelper;
    /**
     * Set whenever a request goes out, whether a page of suggestions or a connection request.
     */
    public boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_suggested, container, false);

        progressLoader = new LoadingDialog(getActivity());
        gson = CommonUtils.buildConfig();
        sessionManager = SessionPrefs.getInstance(getActivity());
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyText = rootView.findViewById(R.id.nodata);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        selectedText = rootView.findViewById(R.id.tv_selected);
        sortLayout = rootView.findViewById(R.id.rl_sort);

        // The adapter, layout manager and scroll listener exist before the first request, so its
        // reply always finds them.
        adapter = new SuggestedAdapter(getActivity(), connections, new MultiCallback(this, 0)::sendConnectionRequest);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        networkHelper = new SuggestionScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(networkHelper);
        selectedText.setText("ALL");
        sortLayout.setOnClickListener(new ClickDispatcher(this, ClickDispatcher.SUGGESTED_FRIENDS_SORTING));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from page 1 with the current filter.
                networkHelper.reset();
                connections.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadSuggestions(page, pageSize, filterType);
            }
        });

        // The first page is requested only when connected; otherwise only a notice is shown and
        // the list stays empty.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            connections.clear();
            page = 1;
            loadSuggestions(page, pageSize, filterType);
        } else {
            CustomToast.AlertDialogBuilderCompanion alertBuilder = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            alertBuilder.textColor = -1;
            alertBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alertBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alertBuilder.duration = 1;
            alertBuilder.gravity = Gravity.CENTER;
            alertBuilder.build();
            alertBuilder.show();
        }
        return rootView;
    }

    /**
     * Loads one page of suggestions of the given type; items are appended to connections, so
     * callers clear it first when starting over.
     */
    public final void loadSuggestions(int pageNumber, int size, String type) {
        try {
            // The loader is skipped while the pull-to-refresh indicator already shows.
            if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
                progressLoader.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loaded = true;

        HashMap<String, String> params = new HashMap<>();
        String passKey = sessionManager.getLoginData().getPasskey();
        String userId = sessionManager.getLoginData().getUserId();
        params.put("pass_key", passKey);
        params.put("user_id", userId);
        params.put("page", ImageCaptureUtils.concatStringInt("", pageNumber));
        params.put("page_size", "" + size);
        JSONObject js_params = ImageCaptureUtils.putTwoAndCreate(params, "search_text", "", "type", type).toJson(params);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "connection/getSuggestion");

        TimeZone.getDefault().getID();
        new ApiRequest(getActivity(), url, new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject json) {
                swipeRefreshLayout.setRefreshing(false);
                if (progressLoader != null) progressLoader.dismiss();

                response = gson.fromJson(json.toString(), ConnectionResponse.class);
                connections.addAll(response.getRaws().getDataset().getConnectionList());
                adapter.notifyDataSetChanged();
                if (connections.size() == 0) {
                    emptyText.setText("Nothing here! No suggestions for you right now");
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    emptyText.setVisibility(View.GONE);
                }
            }

            @Override
            public void getErrorStatus(int status_code, String json_string) {
                // On 403 the loader and the refresh indicator are stopped and the user is logged
                // out.
                if (status_code == 403) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (progressLoader != null) progressLoader.dismiss();
                    new LogoutHelper().logout(getActivity(), "Session Out please login again");
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    if (progressLoader != null) progressLoader.dismiss();

                    // The body is expected as {"raws":{"error_message":...}}; without "raws" the
                    // top-level object is checked, and an unparsable body shows no popup.
                    JSONObject j_object = null;
                    try {
                        j_object = new JSONObject(json_string);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        j_object = j_object.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (j_object != null && j_object.has("error_message")) {
                        String error_message = "";
                        try {
                            if (!j_object.get("error_message").equals("") && !j_object.get("error_message").equals(null)) {
                                error_message = j_object.get("error_message").toString();
                            }
                        } catch (Exception e) {
                        }
                        new ErrorPopupHelper().showErrorWithTitle(getActivity(), error_message, "Oops!", false);
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isNetWorkAvailable) {
                // Without network, both indicators stop and every pending request of the app is
                // cancelled.
                if (!isNetWorkAvailable) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (progressLoader != null) progressLoader.dismiss();
                    AppController.getInstance().cancelAllRequests();
                }
            }
        }, params, true, js_params);
    }
}
