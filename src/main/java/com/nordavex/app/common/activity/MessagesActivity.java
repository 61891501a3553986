/*
 * Shows the signed-in user's support tickets in a RecyclerView and keeps that list current.
 * onCreate inflates the layout, logs an analytics event, binds the toolbar and registers
 * PushReceiver for the "Pushnotification_message" broadcast, and onDestroy unregisters it. Both
 * onResume and that receiver call loadTickets when the network is up, and otherwise show an orange
 * toast. loadTickets posts the user id and pass key to the fetchTickit endpoint and parses the
 * reply into the shared response field. It then either attaches a new TicketListAdapter or shows
 * the empty-state text; a 403 logs the user out, and other errors show the server's message in a
 * popup.
 */
package com.nordavex.app.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;

import app.dialog2.ErrorPopupHelper;
import app.dialog2.RightToolbarBinder;

import app.ui.listeners.MessagesBackClickListener;

import app.util.AppUtils;

import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import session.SessionPrefs;

import ticket.model.RawDataWrapper;

import adapter2.TicketListAdapter;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class MessagesActivity extends AppCompatActivity{

    /**
     * Progress dialog shown while a ticket request runs. Every dismiss first checks isDestroyed,
     * so a reply that arrives after the activity is gone does not touch its window.
     */
    public LoadingDialog loader;
    /**
     * Holds the last parsed ticket reply. Each successful load replaces the whole object and hands
     * it to a new adapter.
     */
    public RawDataWrapper response = new RawDataWrapper();

    public RecyclerView recyclerView;
    /**
     * Created in onCreate. loadTickets needs it, and it is always set by then because onResume
     * runs after onCreate.
     */
    public Gson jsonParser;
    /**
     * Shown only when a parsed reply has no ticket details, and hidden once a list is attached.
     */
    public TextView emptyStateText;
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        jsonParser = new GsonBuilder().create();
        loader = new LoadingDialog(this);

        KeyboardUtils.hideKeyboard(this);

        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "Support");
        AppController.getInstance().firebaseAnalytics.logEvent("Support",b);

        // Binds the toolbar with the title "Messages" and a back listener that holds this
        // activity.
        new RightToolbarBinder(this, "Messages", 0, new MessagesBackClickListener(this));

        recyclerView = findViewById(R.id.recycler_view);
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        emptyStateText = findViewById(R.id.tv_supptMsg);

        // Kept in a field so onDestroy can unregister the same instance that is registered here.
        pushReceiver = new PushReceiver();
        // The action string must match the one used by whatever broadcasts the support-message
        // notification, or the list will not reload on push.
        IntentFilter mIntentFilter = new IntentFilter("Pushnotification_message");
        registerReceiver(pushReceiver,mIntentFilter);
    }

    public PushReceiver pushReceiver;
    /**
     * An inner, non-static class, so it can call loadTickets and use the activity as its Context.
     */
    public final class PushReceiver extends BroadcastReceiver{
        @Override
        public final void onReceive(Context context, Intent intent){
            // Reload the ticket list when a support message notification arrives
            if(KeyboardUtils.isNetworkAvailable(MessagesActivity.this))
            {
                loadTickets();
            }
            else
            {
                // Offline case: shows the same orange toast as onResume, so both blocks need to
                // change together if the look changes.
                CustomToast.AlertDialogBuilderCompanion reasonBuilder = new CustomToast.AlertDialogBuilderCompanion(MessagesActivity.this);
                reasonBuilder.textColor = Color.WHITE;
                reasonBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
                reasonBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
                reasonBuilder.duration = 1;
                reasonBuilder.gravity = 17;
                reasonBuilder.build();
                reasonBuilder.show();
            }
        }
    }


    @Override
    public final void onDestroy(){
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Android throws IllegalArgumentException when
        // asked to unregister a receiver that is not registered.
        unregisterReceiver(pushReceiver);
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Runs every time the screen returns to the foreground, so the list is fetched again, for
        // example after coming back from a ticket's chat.
        if(KeyboardUtils.isNetworkAvailable(MessagesActivity.this))
        {
            loadTickets();
        }
        else
        {
            CustomToast.AlertDialogBuilderCompanion reasonBuilder = new CustomToast.AlertDialogBuilderCompanion(MessagesActivity.this);
            reasonBuilder.textColor = Color.WHITE;
            reasonBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            reasonBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            reasonBuilder.duration = 1;
            reasonBuilder.gravity = 17;
            reasonBuilder.build();
            reasonBuilder.show();
        }
    }

    /**
     * Fetches the ticket list once and updates the view from the callbacks below. It can be called
     * again at any time; each call sends a new request.
     */
    public final void loadTickets()
    {
        // Any exception from show() is swallowed, so the request below is still sent even if the
        // dialog cannot appear.
        try {
            if(!isDestroyed() && loader  != null){
                loader.show();
            }
        }catch (Exception ignored){}

        // The request body is user_id and pass_key, both read from the stored login data.
        HashMap<String,String > params = new HashMap<>();
        SessionPrefs prefs = SessionPrefs.getInstance(MessagesActivity.this);
        String passkey = prefs.getLoginData().getPasskey();
        params.put("user_id", prefs.getLoginData().getUserId());
        params.put("pass_key", passkey);

        // JSON form of the same map. The map and the JSON are both passed to ApiRequest at the
        // end.
        JSONObject finalParams = new JsonRequestBuilder().toJson(params);

        TimeZone.getDefault().getID();
         new ApiRequest(this, AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "settings/fetchTickit"), new ApiRequestCallback() {
             @Override
             public void getJsonResponse(JSONObject response) {
                 // The loader is dismissed before parsing, so it closes even if the parsing below
                 // throws.
                 if(!isDestroyed() && loader  != null){
                     loader.dismiss();
                 }
                 try
                 {
                     // Qualified with MessagesActivity.this because the callback parameter is also
                     // named response.
                     MessagesActivity.this.response= jsonParser.fromJson(response.toString(), RawDataWrapper.class);

                     // A null anywhere in this chain, or a Gson parse error, throws into the catch
                     // below. In that case the previous list and the empty-state visibility stay
                     // as they were.
                     if(MessagesActivity.this.response.getRaws().getDataset().getTicketDetails() !=null){
                         // A new adapter and a new layout manager are built on every successful
                         // load instead of updating the old ones.
                         TicketListAdapter mAdapter = new TicketListAdapter(MessagesActivity.this, MessagesActivity.this.response);

                         LinearLayoutManager mLayoutManager = new LinearLayoutManager(MessagesActivity.this);
                         recyclerView.setLayoutManager(mLayoutManager);

                         recyclerView.getLayoutManager();
                         recyclerView.setAdapter(mAdapter);
                         emptyStateText.setVisibility(View.GONE);
                     } else {
                         emptyStateText.setVisibility(View.VISIBLE);
                     }
                 }
                 catch(Exception e){e.printStackTrace();}
             }

             @Override
             public void getErrorStatus(int statusCode, String responseString) {
                 // A 403 counts as an expired session: the user is logged out and no error popup
                 // is shown.
                 if (statusCode == 403) {
                     new LogoutHelper().logout(MessagesActivity.this, "Session Out please login again");
                 } else {
                     if (!isDestroyed() && loader != null) {
                         loader.dismiss();
                     }
                     // If the body is not JSON, errorResponse stays null. The lookup below then
                     // throws inside its own try, statusObject stays null, and no popup appears.
                     JSONObject errorResponse = null;
                     try{
                         errorResponse = new JSONObject(responseString);
                     }catch (Exception e){
                         e.printStackTrace();
                     }

                     JSONObject statusObject = null;
                     try {
                         statusObject = errorResponse.getJSONObject("raws").getJSONObject("status");
                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                     if (statusObject != null && statusObject.has("error_message")) {
                         String error_msg = "";
                         try {
                             // org.json's JSONObject.NULL equals null, so a JSON null is caught
                             // here along with an empty string. In both cases error_msg stays ""
                             // and the popup still shows with an empty message.
                             if (!statusObject.get("error_message").equals("") && statusObject.get("error_message") != null && !statusObject.get("error_message").equals(null)) {
                                 error_msg = statusObject.get("error_message").toString();
                             }
                         } catch (Exception ignored) {
                         }
                         ErrorPopupHelper errorPopupHelper = new ErrorPopupHelper();
                         errorPopupHelper.showErrorWithTitle(MessagesActivity.this, error_msg, "Oops!", false);
                     }
                 }
             }

             @Override
             public void isNetWorkAvailable(boolean isAvailable) {
                 // When the request layer reports no network, the loader is closed and every
                 // pending request in the app is cancelled through AppController.
                 if (!isAvailable)
                 {
                     if(!isDestroyed() && loader  != null){
                         loader.dismiss();
                     }
                     AppController.getInstance().cancelAllRequests();
                 }

             }
         },params,true, finalParams);
    }
}
