/*
 * Lists the connection requests the user has sent, loaded from connection/getSentConnection into
 * the connections list that RequestAdapter displays. onCreateView builds the views, the dialog and
 * Gson, then loads the first page. On every resume, onResume asks for approved-loan data with a
 * request and callback chosen by the login profession; those callbacks store their parsed replies
 * in approvedResponse or salariedResponse and may show a terms popup. openLoanDetails turns such a
 * reply into a contract-URL lookup through DisbursementViewModel and opens ContractActivity on
 * success. Callback classes read and write this fragment's public fields directly, so views,
 * dialog, gson and sessionManager must be set before any reply arrives.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import adapter2.RequestAdapter;
import analytics.CommonUtils;
import app.clicklisteners.SentConnectionsReloadListener;
import app.dialog2.ErrorPopupHelper;
import app.dispatch3.CallbackAdapter;
import app.analytics2.DisbursalAnalytics;
import app.disbursement.DisbursementViewModel;
import app.friends.ApiEnvelope;
import app.friends.UserProfile;
import app.loan.data.CalculatorInput;
import app.loan.data.RawsWrapper;
import app.model2.LoanCalculationData;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.util.ImageCaptureUtils;
import app.util.AppUtils;
import app.utils.CustomToast;
import util.FaqFlingHelper;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import app.utils.ToolsKt;
import com.nordavex.app.disbursement.ui.ContractActivity;
import com.google.gson.Gson;
import session.SessionPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class SentConnectionsFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public RequestAdapter adapter;
    /**
     * page and pageSize are the values onCreateView passes to loadConnections: page 1 of 50.
     */
    public int page = 1;
    public int pageSize = 50;
    /**
     * This list is shared with RequestAdapter. loadConnections appends to it and
     * RemoveSentConnectionCallback removes from it, and each then calls notifyDataSetChanged().
     */
    public ArrayList<UserProfile> connections = new ArrayList<>();
    public ApiEnvelope connectionResponse;
    public LoadingDialog progressDialog;
    public SessionPrefs sessionManager;
    public Gson gson;
    public TextView noDataText;
    public ImageView emptyImage;
    /**
     * SentApprovedLoanCallback sets this field when ic_data is present, and
     * SentSalariedLoanCallback always sets it. SentApprovedLoanCallback sets salariedResponse
     * instead when ic_data is empty.
     */
    public RawsHolder approvedResponse;
    public RawsWrapper salariedResponse;
    public FaqFlingHelper scrollListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean isLoading = true;
    public boolean isRequesting = false;
    /**
     * This flag gates the blocking dialog in loadConnections. The success path sets it back to
     * true.
     */
    public boolean canShowProgress=true;
    public SentConnectionsFragment() {

    }

    // Picks the first approved loan of whichever response is present and observes its details
    public static void openLoanDetails(SentConnectionsFragment fragment, RawsHolder approvedData, RawsWrapper salariedData) {
        String fkUserLoanId;
        // Example: salariedData null and approvedData with two approved loans gives the first
        // loan's id, and an empty list gives "", which is still passed to getContractUrl.
        // approvedData must be non-null whenever salariedData is null.
        if (salariedData == null) {
            if (approvedData.getRaws().getData().getApproveLoans().size() > 0) {
                fkUserLoanId = ((LoanCalculationData) approvedData.getRaws().getData().getApproveLoans().get(0)).getFkUserLoanId();
            } else {
                fkUserLoanId = "";
            }
        } else if (salariedData.getRaws().getData().getApproveLoans().size() > 0) {
            fkUserLoanId = ((CalculatorInput) salariedData.getRaws().getData().getApproveLoans().get(0)).getFkUserLoanId();
        } else {
            fkUserLoanId = "";
        }
        // A ViewModelProvider scoped to the fragment returns the same DisbursementViewModel on
        // each call, so its LiveData, and any observers from earlier calls, persist.
        DisbursementViewModel viewModel = new ViewModelProvider(fragment).get(DisbursementViewModel.class);
        // Removing earlier observers keeps repeated calls from stacking observers that would each
        // open ContractActivity.
        viewModel.getContractUrlLiveData().removeObservers(fragment);
        // LiveData replays its current value to a new observer. Capturing that value before the
        // request lets the observer skip the stale value by reference.
        final Object previousResource = viewModel.getContractUrlLiveData().getValue();
        viewModel.getContractUrl(fkUserLoanId);
        final String loanId = fkUserLoanId;
        viewModel.getContractUrlLiveData().observe(fragment, resource -> {
            if (resource == null || resource == previousResource) {
                return;
            }
            // LOADING shows the dialog, SUCCESS and ERROR dismiss it, and any other status leaves
            // it unchanged.
            switch (resource.status) {
                case SUCCESS:
                    fragment.progressDialog.dismiss();
                    // A missing data object or contract URL becomes an empty string. resource.data
                    // itself is assumed non-null here and in the ERROR case.
                    String url = resource.data.getData() != null && resource.data.getData().getContractUrl() != null ? resource.data.getData().getContractUrl() : "";
                    String loanAmount = resource.data.getData() != null && resource.data.getData().getLoanAmount() != null ? resource.data.getData().getLoanAmount() : "";
                    // loanId comes from the request just made, not from the resource, so analytics
                    // and the intent carry the id that was asked for.
                    DisbursalAnalytics.trackResumedDisbursement(fragment.requireContext(), "Get Cash", loanId);
                    Intent intent = new Intent(fragment.getActivity(), ContractActivity.class);
                    intent.putExtra("contractUrl", url);
                    intent.putExtra("loanId", loanId);
                    intent.putExtra("loanAmount", loanAmount);
                    fragment.startActivity(intent);
                    break;
                case ERROR:
                    fragment.progressDialog.dismiss();
                    // An error without a message only dismisses the dialog.
                    if (resource.data.getMessage() != null) {
                        ToolsKt.showFragmentError(fragment, resource.errorCode, resource.data.getMessage());
                    }
                    break;
                case LOADING:
                    fragment.progressDialog.show();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sent, container, false);
        // progressDialog and gson are created before the first request so that its callback can
        // use them.
        progressDialog = new LoadingDialog(getActivity());
        gson=CommonUtils.buildConfig();


        // noDataText, emptyImage and swipeRefreshLayout are looked up here and later changed by
        // loadConnections and RemoveSentConnectionCallback.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        noDataText=(TextView)rootView.findViewById(R.id.nodata);
        emptyImage=(ImageView)rootView.findViewById(R.id.img_frndsent_empty);
        swipeRefreshLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.swipe_refresh_layout);


        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            // The fragment instance, with connections and page, outlives its view. Clearing the
            // list and resetting to page 1 keeps a recreated view from appending a second copy of
            // the list.
            connections.clear();
            page = 1;
            loadConnections( page, pageSize);

        } else {
            // When offline, a toast styled with the pumpkin_orange color is shown and nothing is
            // loaded, so the list stays empty.
            CustomToast.AlertDialogBuilderCompanion build = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            build.textColor = -1;
            build.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            build.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            build.duration = 1;
            build.gravity = 17;
            build.build();
            build.show();
        }

        // The adapter, layout manager and listeners are attached whether or not a request was
        // sent.
        adapter = new RequestAdapter(getActivity(), connections, new CallbackAdapter(this,23));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        scrollListener = new FaqFlingHelper(recyclerView);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and scrolling are handed to SentConnectionsReloadListener and
        // SentConnectionsScrollListener, each given this fragment.
        swipeRefreshLayout.setOnRefreshListener(new SentConnectionsReloadListener(this,28));
        recyclerView.addOnScrollListener(new SentConnectionsScrollListener(this));

        return rootView;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so the approved-loan request, and
        // any popup it leads to, repeats each time the fragment returns to the foreground.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            // Profession "1" uses getApprovedData with new_kyc set to Y and
            // SentApprovedLoanCallback. Profession "2" uses getSalariedApprovedData with
            // SentSalariedLoanCallback, and any other value sends nothing. getFkProfessionTypeId()
            // must not return null, since equalsIgnoreCase is called on it.
            String profession = SessionPrefs.getInstance(requireActivity()).getLoginData().getFkProfessionTypeId();

            if (profession.equalsIgnoreCase("1")) {

                    //approved cash loan popup
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        // sessionManager is assigned before the request because both callbacks
                        // call fragment.sessionManager.setopenPopup.
                        sessionManager = SessionPrefs.getInstance(getActivity());
                        String passKey = sessionManager.getLoginData().getPasskey();
                        String userId = sessionManager.getLoginData().getUserId();
                        map.put("pass_key", passKey);
                        map.put("user_id", userId);
                        map.put("new_kyc", "Y");
                        map.put("version_name", Constant.c);
                        JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
                        JSONObject jsonObject = jsonRequestBuilder.toJson(map);
                        String url = Constant.e + "transaction/getApprovedData";
                        TimeZone.getDefault().getID();
                        // map and its JSON form are both handed to ApiRequest. Any exception while
                        // building or sending the request is printed, and onResume carries on.
                        new app.net.ApiRequest(getActivity(), url, new SentApprovedLoanCallback(this), map, true, jsonObject);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

            } else if (profession.equalsIgnoreCase("2")) {


                    //approved cash loan popup
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        sessionManager = SessionPrefs.getInstance(getActivity());
                        String passKey = sessionManager.getLoginData().getPasskey();
                        String userId = sessionManager.getLoginData().getUserId();
                        map.put("pass_key", passKey);
                        map.put("user_id", userId);
                        map.put("version_name", Constant.c);
                        JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
                        JSONObject jsonObject = jsonRequestBuilder.toJson(map);
                        String url = Constant.e + "transaction/getSalariedApprovedData";
                        TimeZone.getDefault().getID();
                        new app.net.ApiRequest(getActivity(), url, new SentSalariedLoanCallback(this), map, true, jsonObject);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

            }


        } else {
            CustomToast.AlertDialogBuilderCompanion build = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            build.textColor = -1;
            build.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            build.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            build.duration = 1;
            build.gravity = 17;
            build.build();
            build.show();

        }

    }


    //load connections
    public void loadConnections( int page, int page_size) {
        // The blocking dialog is skipped when swipeRefreshLayout.isRefreshing() is set or canShowProgress is
        // false. A failure showing it is ignored so the request still goes out.
        try {

            if ((swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) && canShowProgress) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isLoading = true;
        HashMap<String, String> values = new HashMap<>();
        sessionManager = SessionPrefs.getInstance(getActivity());
        String passKey = sessionManager.getLoginData().getPasskey();
        String userId = sessionManager.getLoginData().getUserId();
        // The JSON body comes from ImageCaptureUtils.putTwoAndCreate, which is given values plus
        // page_size and search_text. values itself is also passed to ApiRequest.
        String pager = ImageCaptureUtils.concatStringInt("", page);
        String pageSIze = "" + page_size;
        values.put("pass_key", passKey);
        values.put("user_id", userId);
        values.put("page", pager);
        JSONObject Json = ImageCaptureUtils.putTwoAndCreate( values, "page_size", pageSIze, "search_text", "").toJson(values);

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.e, "connection/getSentConnection");

        TimeZone.getDefault().getID();
        new ApiRequest(getActivity(), url, (new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject output) {
                // The refresh indicator and the dialog are cleared first, so they stop even if the
                // parsing below fails.
                if( swipeRefreshLayout!=null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // canShowProgress is restored only when progressDialog exists, which
                    // onCreateView ensures before any request.
                    canShowProgress=true;
                }
                connectionResponse = gson.fromJson(output.toString(), ApiEnvelope.class);

                // Replies are appended, not replaced, so the list must be cleared before a fresh
                // first page, as onCreateView does.
                connections.addAll(connectionResponse.getRaws().getDataset().getConnectionList());
                adapter.notifyDataSetChanged();


                // Example: an empty first page leaves size 0, so the empty text and image show and
                // swipeRefreshLayout is hidden; any rows reverse all three.
                if (connections.size() == 0) {

                    noDataText.setText("Nothing here! You have not sent any connection requests");
                    noDataText.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }

                } else {
                    noDataText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void isNetWorkAvailable(boolean b) {
                if (!b) {
                    if ( swipeRefreshLayout!=null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    AppController.getInstance().cancelAllRequests();


                }
            }

            @Override
            public void getErrorStatus(int statusCode, String msg) {

                // A 403 stops the dialog and the refresh indicator and logs the user out.
                if( statusCode == 403 ) {
                    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    if (progressDialog != null) progressDialog.dismiss();

                    LogoutHelper logoutHelper = new LogoutHelper();
                    logoutHelper.logout(getActivity(),"Session Out please login again");

                } else {
                    // Other codes stop the refresh indicator and the dialog. They then show
                    // raws.error_message from msg in an "Oops!" popup when msg parses and carries
                    // that key.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    JSONObject raws = null;
                    String err_message = null;
                    try {
                        raws = new JSONObject(msg);
                        raws = raws.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (raws != null && raws.has("error_message")) {
                        try {
                            err_message = (!raws.get("error_message").equals("") && raws.get("error_message") != null && !raws.get("error_message").equals(null)) ? raws.get("error_message").toString() : "";
                        } catch (Exception e) {
                            err_message = "";
                        }

                        ErrorPopupHelper errorPopupHelper = new ErrorPopupHelper();
                        errorPopupHelper.showErrorWithTitle(getActivity(), err_message, "Oops!", false);
                    }
                }
            }
        }), values, true, Json);


    }
//endload connections

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
