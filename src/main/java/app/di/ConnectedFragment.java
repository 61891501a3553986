/*
 * Shows the user's current connections as a paged list and, on every resume, asks the server for
 * approved-loan data that matches the user's profession type. onCreateView wires the views and
 * requests page 1 through loadConnections. ConnectionScrollListener asks for later pages when the
 * list reaches its last item, and the callback in loadConnections appends each page to
 * connections, a list the adapter shares. Approved-loan replies go to ApprovedLoanFragmentCallback
 * or SalariedLoanFragmentCallback, which store them in approvedResponse or salariedResponse;
 * observeLoanStatus reads those to request a contract URL. The public fields are the state that
 * these helper classes share with the fragment.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import app.callbacks.CallbackDispatcher;
import app.dialog2.ErrorPopupHelper;
import app.disbursement.DisbursementViewModel;
import app.loan.data.RawsWrapper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.profile.model.Connection;
import app.profile.model.ConnectionsResponse;
import session.SessionPrefs;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import util.FaqFlingHelper;
import adapter2.ConnectionListAdapter;
import aadhar.dialog.ClickDispatcher;
import analytics.CommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ConnectedFragment  extends Fragment {

    /**
     * Set by SalariedLoanFragmentCallback, and by ApprovedLoanFragmentCallback when ic_data is
     * non-empty.
     */
    public RawsHolder salariedResponse;
    /**
     * Index passed to the ContractObserver that observeLoanStatus registers.
     */
    public static final int DEFAULT_INDEX = 0;
    public LoadingDialog loader;
    public ScrollView connectionScroll;
    public RecyclerView recyclerView;
    public RelativeLayout howToEarnLayout;
    public ConnectionListAdapter adapter;
    /**
     * Set by ApprovedLoanFragmentCallback when ic_data is absent or empty; observeLoanStatus
     * prefers it over salariedResponse.
     */
    public RawsWrapper approvedResponse;
    /**
     * loading is set on each loadConnections call. ConnectionScrollListener sets loadingMore and
     * clears showLoader when it fetches a further page, and a page reply puts showLoader back to
     * true.
     */
    public boolean loading = true,loadingMore = false,showLoader=true;
    /**
     * currentPage is the last page requested, counted from 1; each request asks for pageSize
     * items.
     */
    public int  currentPage = 1, pageSize = 50;
    public Gson gson;
    public SessionPrefs preferences;
    /**
     * Latest page reply; ConnectionScrollListener parses its current and total page strings to
     * decide whether another page exists.
     */
    public ConnectionsResponse connectionResponse;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Accumulates every loaded page. The adapter holds this same list, so it must be changed in
     * place, not replaced, or the adapter would keep showing the old list.
     */
    public ArrayList<Connection> connections=new ArrayList<>();
    /**
     * Gives ConnectionScrollListener the last visible item position.
     */
    public FaqFlingHelper recyclerHelper;
    public View rootView;


    @Override
    public final void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
              LayoutInflater inflater,   ViewGroup viewGroup,   Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_connected, viewGroup, false);
        preferences = SessionPrefs.getInstance(getContext());
        loader = new LoadingDialog(getActivity());
        gson = CommonUtils.buildConfig();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        TextView noData = rootView.findViewById(R.id.nodata);
        TextView  helpText = rootView.findViewById(R.id.help_text);
        TextView referredFriendText = rootView.findViewById(R.id.referred_friend_tv);
        ImageView emptyImg = rootView.findViewById(R.id.img_frndConnected_empty);
        howToEarnLayout = rootView.findViewById(R.id.how_to_earn);
        connectionScroll = rootView.findViewById(R.id.connection_scroll);

        // The list field outlives the view, so it is cleared and the page reset to 1 before the
        // first request; otherwise page 1 would be appended onto rows from an earlier view.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            connections.clear();
            currentPage = 1;
            loadConnections(currentPage, pageSize);
        } else {
            // Offline: only an orange alert is shown and no request is made, so the list stays as
            // it is.
            CustomToast.AlertDialogBuilderCompanion alert = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            alert.textColor = -1;
            alert.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alert.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alert.duration = 1;
            alert.gravity = Gravity.CENTER;
            alert.build();
            alert.show();
        }

        // Set click listener for the "How to Earn" layout
        howToEarnLayout.setOnClickListener(new ClickDispatcher(this,13));


        // Because the adapter wraps connections itself, appending to that list and calling
        // notifyDataSetChanged is enough to show new rows.
        adapter = new ConnectionListAdapter(getActivity(), connections);
        // Set up RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerHelper = new FaqFlingHelper(recyclerView);
        recyclerView.setAdapter(adapter);

        // Set up SwipeRefreshLayout
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this,21));

        // Paging trigger: when scrolling stops on the last item and the last reply's currentPage
        // is below totalPages, the listener bumps currentPage, clears showLoader and calls
        // loadConnections. Example: page 1 of 3 leads to a request for page 2.
        recyclerView.addOnScrollListener(new ConnectionScrollListener(this));

        return rootView;
    }


    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Takes the loan id from approvedData when it is non-null, otherwise from salariedData, so at
     * least one must be non-null; the first approve-loans entry is used, and an empty list leaves
     * the id as "". ViewModelProvider scoped to the fragment returns the same ViewModel on each
     * call, so old observers are removed before a new ContractObserver is attached.
     */
    public static void  observeLoanStatus(ConnectedFragment fragment, RawsHolder salariedData, RawsWrapper approvedData) {
        String userLoanID="";
        if (approvedData==null) {
            if (salariedData.getRaws().getData().getApproveLoans().size() > 0) {
                userLoanID = salariedData.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId();
            }
        }else {
            if (approvedData.getRaws().getData().getApproveLoans().size() > 0) {
                userLoanID =approvedData.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId();
            }
        }

        DisbursementViewModel viewModel = new ViewModelProvider(fragment).get(DisbursementViewModel.class);
        viewModel.getContractUrlLiveData().removeObservers(fragment);
        viewModel.getContractUrl(userLoanID);
        viewModel.getContractUrlLiveData().observe(fragment, new ContractObserver(fragment, userLoanID,DEFAULT_INDEX));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the approved-loan check repeats each time the screen returns.
        // Profession type "1" calls getApprovedData with new_kyc "Y", "2" calls
        // getSalariedApprovedData, and any other value sends nothing.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            String professionType = preferences.getLoginData().getFkProfessionTypeId();
            if (professionType.equalsIgnoreCase("1")) {
                try {
                    HashMap<String, String> signUpParam = new HashMap<>();
                    String passkey = preferences.getLoginData().getPasskey();

                    String userId = preferences.getLoginData().getUserId();

                    signUpParam.put("pass_key", passkey);
                    signUpParam.put("user_id", userId);
                    signUpParam.put("new_kyc", "Y");
                    signUpParam.put("version_name", Constant.c);
                    // The parameters are passed to ApiRequest twice, as the map and as a
                    // JSONObject built from it.
                    JSONObject loginObject = new JsonRequestBuilder().build(signUpParam);
                    String url = Constant.e + "transaction/getApprovedData";

                    TimeZone.getDefault().getID();
                    new ApiRequest(getActivity(), url, new ApprovedLoanFragmentCallback(this), signUpParam, true, loginObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (professionType.equalsIgnoreCase("2")) {
                try {
                    HashMap<String, String> signUpParam = new HashMap<>();
                    String passkey = preferences.getLoginData().getPasskey();
                    String userId = preferences.getLoginData().getUserId();

                    signUpParam.put("pass_key", passkey);
                    signUpParam.put("user_id", userId);
                    signUpParam.put("version_name", Constant.c);
                    JSONObject loginObject = new JsonRequestBuilder().build(signUpParam);

                    String url = Constant.e + "transaction/getSalariedApprovedData";
                    TimeZone.getDefault().getID();
                    new ApiRequest(getActivity(), url, new SalariedLoanFragmentCallback(this), signUpParam, true, loginObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            CustomToast.AlertDialogBuilderCompanion alert = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            alert.textColor = -1;
            alert.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alert.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alert.duration = 1;
            alert.gravity = Gravity.CENTER;
            alert.build();
            alert.show();
        }
    }

    /**
     * The request carries pass_key, user_id, page, page_size and an empty search_text. The reply
     * is appended to connections and never replaces earlier pages.
     */
    public final void loadConnections(int currentPage, int pageSize) {
        try {
            // if pull to refresh this need not be initialized
            if (swipeRefresh == null || !swipeRefresh.isRefreshing()) {
                // showLoader is false while scroll paging, so the blocking dialog appears only for
                // full loads.
                if(showLoader)
                loader.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ConnectionScrollListener fetches another page only while this flag is set.
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        String passKey = preferences.getLoginData().getPasskey();
        String userId = preferences.getLoginData().getUserId();
        String currentPageStr = ImageCaptureUtils.concatStringInt("", currentPage);
        String pageSizeStr = pageSize + "";
        params.put("pass_key", passKey);
        params.put("user_id", userId);
        params.put("page", currentPageStr);
        JSONObject obj = ImageCaptureUtils.putTwoAndCreate(
                params,
                "page_size", pageSizeStr, "search_text", "").build(params);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.e, "connection/getCurrentConnection");
        TimeZone.getDefault().getID();
        new ApiRequest(getActivity(),url,new ApiRequestCallback() {

            @Override
            public final void isNetWorkAvailable(boolean available) {
                if (!available) {
                    if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    if (loader != null) {
                        loader.dismiss();
                    }
                    // Called after the spinner and loader are stopped, so neither stays on screen
                    // offline.
                    AppController.getInstance().cancelAllRequests();
                }
            }

            @Override
            public final void getJsonResponse(JSONObject jsonObject) {
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                if (loader != null) {
                    loader.dismiss();
                    // Re-enables the dialog for the next full load after a scroll-triggered page
                    // turned it off.
                    showLoader=true;
                }
                connectionResponse= gson.fromJson(jsonObject.toString(), ConnectionsResponse.class);
                // Pages accumulate: with a page size of 50, the list holds up to 100 entries after
                // pages 1 and 2.
                connections.addAll(connectionResponse.getRaws().getDataset().getConnectionList());
                adapter.notifyDataSetChanged();
                // An empty list after the append shows the connectionScroll panel in place of the
                // list. INVISIBLE hides the refresh layout but keeps its space.
                if (connections.size() == 0) {
                    connectionScroll.setVisibility(View.VISIBLE);
                    if (swipeRefresh != null) {
                        swipeRefresh.setVisibility(View.INVISIBLE);
                    }
                } else {
                    connectionScroll.setVisibility(View.GONE);
                    if (swipeRefresh != null) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public final void getErrorStatus(int status, String errorMsg) {
                // A 403 stops the loader and the refresh indicator, logs out and returns.
                if (status == 403) {
                    if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
                    if (loader != null) loader.dismiss();
                    new LogoutHelper().logout(getActivity(), "Session Out please login again");
                    return;
                }
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                if (loader != null) {
                    loader.dismiss();
                }
                // With two separate tries, non-JSON text leaves errorObj null, the raws lookup
                // then throws and is caught, and no popup shows. JSON without raws keeps the outer
                // object, and its own error_message is used.
                JSONObject errorObj = null;
                try {
                    errorObj = new JSONObject(errorMsg);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    errorObj = errorObj.getJSONObject("raws");
                } catch (Exception e22) {
                    e22.printStackTrace();
                }
                if (errorObj != null && errorObj.has("error_message")) {
                    String message;
                    try {
                        if (errorObj.get("error_message").equals("") || errorObj.get("error_message") == null) {
                            message = "";
                        } else {
                            message = !errorObj.get("error_message").equals(null) ? errorObj.get("error_message").toString() : "";
                        }
                    } catch (Exception e3) {
                        message = "";

                    }
                    new ErrorPopupHelper().showErrorWithTitle(getActivity(), message, "Oops!", false);

                }
            }

        }, params, true,obj);
    }
}
