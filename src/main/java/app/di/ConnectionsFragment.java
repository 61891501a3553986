/*
 * Fragment that lists received connection requests page by page and, on each resume, asks the
 * server for approved loan data by profession type. onCreateView wires the views and the
 * RecyclerView, then loads page 1 when a network is available. The page handler appends rows to
 * connections, stores the parsed envelope in response and toggles the empty state.
 * PaginationScrollListener reads response, hasMore, isLoading and currentPage to request further
 * pages, and RemoveConnectionCallback edits connections and the adapter directly.
 * requestContractForLoan fetches a contract URL through DisbursementViewModel and passes each
 * update to ContractObserver.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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

import adapter2.ConnectionAdapter;
import analytics.CommonUtils;
import analytics.MultiCallback;
import app.callbacks.CallbackDispatcher;
import app.dialog2.ErrorPopupHelper;
import app.disbursement.DisbursementViewModel;
import app.friends.ApiEnvelope;
import app.friends.UserProfile;
import app.loan.data.RawsWrapper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.util.ImageCaptureUtils;
import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import util.FaqFlingHelper;
import com.google.gson.Gson;
import session.SessionPrefs;
import app.util.AppUtils;

public class ConnectionsFragment extends Fragment {

    /**
     * currentPage is the 1-based page most recently requested, and PaginationScrollListener
     * increments it before each next-page call. pageSize is sent as page_size on every page
     * request.
     */
    public int currentPage = 1, pageSize = 50;
    public RecyclerView recyclerView;
    public View rootView;
    public LoadingDialog progressDialog;
    public SessionPrefs loginDataStore;

    /**
     * Gson instance from CommonUtils.buildConfig, used to parse each page response into
     * ApiEnvelope.
     */
    public Gson loginHelper;
    public TextView emptyText;
    public ImageView emptyImage;

    public ConnectionAdapter adapter;
    /**
     * Backing list shared with the adapter. Page responses append to it, RemoveConnectionCallback
     * removes from it by index, and onCreateView clears it before loading page 1.
     */
    public ArrayList<UserProfile> connections = new ArrayList<>();

    /**
     * Last parsed page envelope. The scroll listener reads the current and total page counts from
     * it, so it stays null until the first page arrives.
     */
    public ApiEnvelope response;
    /**
     * Wraps the RecyclerView; the scroll listener asks it for the last visible position.
     */
    public FaqFlingHelper loadingMore;
    /**
     * Set true by the first successful page response; loadPage shows the progress dialog only
     * after this is true.
     */
    public boolean loaded;
    public static final int requestCode = 0;
    public SwipeRefreshLayout swipeRefresh;
    public String source = "clickiv_cross";


    public RawsHolder approvedLoans;
    public RawsWrapper approvedLoanData;
    /**
     * Reset to true on every loadPage call, and checked by the scroll listener before it requests
     * another page.
     */
    public boolean hasMore = true;

    /**
     * Set by the scroll listener when it starts a next-page load and cleared by it when the last
     * row is not visible, so reaching the bottom once triggers one request.
     */
    public boolean isLoading = false;
    public String key;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_sent, container, false);


        progressDialog = new LoadingDialog(getActivity());
        loginHelper = CommonUtils.buildConfig();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyText = rootView.findViewById(R.id.nodata);
        emptyImage = rootView.findViewById(R.id.img_frndsent_empty);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);

        // Session store that supplies the user id and pass key for every request in this fragment.
        loginDataStore = SessionPrefs.getInstance(getActivity());
        // Without a network, no page is requested and a centered orange alert is shown instead;
        // the adapter and listeners are still wired below.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            connections.clear();
            currentPage = 1;
            loadPage(currentPage, pageSize);
        } else {
            CustomToast.AlertDialogBuilderCompanion alertBuilder = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            alertBuilder.textColor = -1;
            alertBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alertBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alertBuilder.duration = 1;
            alertBuilder.gravity = Gravity.CENTER;

            alertBuilder.build();
            alertBuilder.show();
        }

        // The adapter shares the connections list, so adding or removing rows followed by
        // notifyDataSetChanged updates the view.
        adapter = new ConnectionAdapter(getActivity(), connections, new MultiCallback(this, 20));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        loadingMore = new FaqFlingHelper(recyclerView);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 23));
        // Pagination is driven from scroll events; the listener calls loadPage with the next page
        // number.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Approved loan data is requested again on each resume. Profession type 1 calls
        // getApprovedData with new_kyc set to Y, type 2 calls getSalariedApprovedData, and any
        // other value sends nothing.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            String proff_type = loginDataStore.getLoginData().getFkProfessionTypeId();
            if (proff_type.equalsIgnoreCase("1")) {
                try {
                    HashMap<String, String> params = new HashMap<>();
                    String userId = loginDataStore.getLoginData().getUserId();
                    String passKey = loginDataStore.getLoginData().getPasskey();
                    params.put("pass_key", passKey);
                    params.put("user_id", userId);
                    params.put("new_kyc", "Y");
                    params.put("version_name", Constant.versionName);
                    JSONObject js_params = new JsonRequestBuilder().build(params);
                    String url = Constant.baseUrl + "transaction/getApprovedData";
                    TimeZone.getDefault().getID();
                    // ApiRequest receives both the params map and its JSON form;
                    // ApprovedLoanCallback is given this fragment to handle the reply.
                    new ApiRequest(getActivity(), url, new ApprovedLoanCallback(this), params, true, js_params);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (proff_type.equalsIgnoreCase("2")) {
                try {
                    HashMap<String, String> params = new HashMap<>();
                    String userId = loginDataStore.getLoginData().getUserId();
                    String passKey = loginDataStore.getLoginData().getPasskey();
                    params.put("pass_key", passKey);
                    params.put("user_id", userId);
                    params.put("version_name", Constant.versionName);
                    JSONObject js_params = new JsonRequestBuilder().build(params);
                    String url = Constant.baseUrl + "transaction/getSalariedApprovedData";
                    TimeZone.getDefault().getID();
                    new ApiRequest(getActivity(), url, new SalariedLoanCallback(this), params, true, js_params);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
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

    }

    /**
     * Loads one page of received connection requests.
     */
    public final void loadPage(int proceedCount, int limit) {
        // The dialog is skipped while the swipe indicator is already spinning and before the first
        // page has loaded, so only one indicator shows at a time. Any exception here is ignored so
        // that the request is still sent.
        try {
            if (swipeRefresh == null || !swipeRefresh.isRefreshing()) {
                if (loaded) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {

        }

        hasMore = true;
        HashMap<String, String> params = new HashMap<>();
        String userId = loginDataStore.getLoginData().getUserId();
        String passKey = loginDataStore.getLoginData().getPasskey();

        // Both paging values go to the server as strings; for example, a limit of 50 becomes the
        // page_size value "50".
        String limt = ImageCaptureUtils.concatStringInt("", proceedCount);
        String page_size = "" + limit;
        params.put("pass_key", passKey);
        params.put("user_id", userId);
        params.put("page", limt);
        params.put("page_size", page_size);
        params.put("search_text", "");

        JSONObject js_params = new JsonRequestBuilder()
                .build(params);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.baseUrl, "connection/getRecevConnection");

        TimeZone.getDefault().getID();
        new ApiRequest(getActivity(), url, new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject json) {
                // Both indicators are stopped before parsing starts. loaded becomes true here only
                // when progressDialog exists, which onCreateView ensures.
                swipeRefresh.setRefreshing(false);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    loaded = true;
                }

                // The envelope is kept in response for the scroll listener. Its rows are appended
                // rather than replacing the list, so reloading page 1 requires clearing
                // connections first.
                response = loginHelper.fromJson(json.toString(), ApiEnvelope.class);
                response = loginHelper.fromJson(json.toString(), ApiEnvelope.class);
                connections.addAll(response.getRaws().getDataset().getConnectionList());
                adapter.notifyDataSetChanged();
                // The empty state depends on the whole accumulated list, not just this page. When
                // it shows, the swipe layout is hidden.
                if (connections.size() == 0) {
                    emptyText.setText("Nothing here! You have not received any connection requests");
                    emptyText.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    swipeRefresh.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void getErrorStatus(int status_code, String json_string) {
                // On 403 the loader and the refresh indicator are stopped and the user is logged
                // out.
                if (status_code == 403) {
                    swipeRefresh.setRefreshing(false);
                    if (progressDialog != null) progressDialog.dismiss();
                    new LogoutHelper().logout(getActivity(), "Session Out please login again");
                } else {

                    swipeRefresh.setRefreshing(false);
                    if (progressDialog != null) progressDialog.dismiss();

                    // The error body is expected to be a JSON object whose raws object holds
                    // error_message. If the body fails to parse, j_object stays null, the next
                    // step throws and is caught, and no popup appears. If raws is missing, the
                    // top-level object is searched instead.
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
                            // An empty string or JSON null leaves error_message empty, but the
                            // popup is still shown with the title Oops!.
                            if (j_object.get("error_message").equals("") || j_object.get("error_message") == null || j_object.get("error_message").equals(null)) {

                            } else {
                                error_message = (j_object.get("error_message")).toString();
                            }
                        } catch (Exception e) {

                        }
                        new ErrorPopupHelper().showErrorWithTitle(getActivity(), error_message, "Oops!", false);
                    }
                }


            }

            @Override
            public void isNetWorkAvailable(boolean isNetWorkAvailable) {
                // When the network is gone, both indicators stop and AppController cancels all
                // queued requests.
                if (!isNetWorkAvailable) {
                    swipeRefresh.setRefreshing(false);
                    if (progressDialog != null) progressDialog.dismiss();
                    AppController.getInstance().cancelAllRequests();
                }
            }
        }, params, true, js_params);

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }


    /**
     * Fetches the contract URL for the first approved loan. The loan id comes from calculation
     * when it is non-null and from data otherwise, and an empty approved-loan list gives an empty
     * id. For example, with calculation null and data holding two approved loans, the first loan's
     * fk user loan id is used.
     */
    public static void requestContractForLoan(ConnectionsFragment fragment, RawsHolder data, RawsWrapper calculation) {
        final String loanId = calculation == null
                ? data.getRaws().getData().getApproveLoans().size() > 0
                ? data.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId()
                : ""
                : calculation.getRaws().getData().getApproveLoans().size() > 0
                ? calculation.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId()
                : "";

        // The ViewModel is scoped to the fragment, so repeated calls reuse one instance; the
        // previous call's observer is removed before another is added.
        DisbursementViewModel viewModel = new ViewModelProvider(fragment).get(DisbursementViewModel.class);
        viewModel.getContractUrlLiveData().removeObservers(fragment);
        // The fetch starts before the observer is added. LiveData delivers its latest value to a
        // newly active observer, so a result set in between still reaches ContractObserver. Type 1
        // sends it to the ConnectionsFragment branch.
        viewModel.getContractUrl(loanId);
        viewModel.getContractUrlLiveData().observe(fragment, new ContractObserver(fragment, loanId, 1));
    }
}
