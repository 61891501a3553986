/*
 * Shows the message thread for one support ticket and lets the user reply. onCreate reads the
 * login data and the ticket id, title and category id from the Intent, starts loadTicketDetails,
 * then builds a ChatAdapter over the shared ticketResponse and wires the send, attach and text
 * listeners. loadTicketDetails posts to fetchTickitDetails and copies the returned details into
 * that same ticketResponse object, so the adapter that is already attached only needs
 * notifyDataSetChanged. onActivityResult stores a picked file in attachment.
 */
package com.nordavex.app.common.activity;

import app.util.ImageCaptureUtils;
import app.util.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import app.clicks.ClickHandler;

import app.ticket.model.TicketEnvelope;

import app.utils.FilePathResolver;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import app.net.ApiRequestCallback;
import app.net.ApiRequest;

import app.dialog2.ErrorPopupHelper;
import app.dialog2.RightToolbarBinder;

import app.ui.listeners.ChatBackClickListener;
import app.ui.listeners.ChatTextWatcher;

import adapter2.ChatAdapter;

import aadhar.dialog.ClickDispatcher;

import session.SessionPrefs;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class NordavexMsgChatActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView chatRecyclerView;
    /**
     * Set once in onCreate from SessionPrefs and reused for every request this screen sends.
     */
    public String passkey = "";
    public String userId = "";
    public LoadingDialog progressLoader;
    public Gson jsonParser;
    /**
     * Created with the activity and never reassigned. The adapter holds this exact instance, so
     * updates must change its contents rather than assign a new envelope.
     */
    public TicketEnvelope ticketResponse = new TicketEnvelope();
    /**
     * Filled from the Intent extras "tickitId", "Title" and "categoryId". A caller that leaves one
     * out gives null here, not "".
     */
    public String ticketTitle = "",categoryId="",ticketId ="";
    public ChatAdapter chatAdapter;

    public ImageView attachButton,sendButton;
    public EditText chatInput;
    /**
     * The file picked for sending. It is null when nothing has been picked or the last picked path
     * could not be resolved.
     */
    public File attachment = null;

    public NordavexMsgChatActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nordavex_msg_chat);

        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "Support_message");
        AppController.getInstance().firebaseAnalytics.logEvent("Support_message", b);

        jsonParser = new GsonBuilder().create();
        progressLoader = new LoadingDialog(this);

        SessionPrefs prefs = SessionPrefs.getInstance(this);
        passkey = prefs.getLoginData().getPasskey();
        userId = prefs.getLoginData().getUserId();

        KeyboardUtils.hideKeyboard(this);

        // Extra names must match the ones the launching screen uses, including the spelling
        // "tickitId".
        ticketId = NordavexMsgChatActivity.this.getIntent().getStringExtra("tickitId");
        ticketTitle =  NordavexMsgChatActivity.this.getIntent().getStringExtra("Title");
        categoryId = NordavexMsgChatActivity.this.getIntent().getStringExtra("categoryId");


        // Starts the fetch with the id from the Intent. The loader is shown for the duration of
        // the request.
        loadTicketDetails(ticketId);

        // The toolbar title is the ticket title taken from the Intent.
        new RightToolbarBinder(this, this.ticketTitle, 0, new ChatBackClickListener(this));

        attachButton = findViewById(R.id.img_getFile);
        sendButton = findViewById(R.id.img_sendChat);
        chatInput = findViewById(R.id.et_createChat);
        RelativeLayout cantSubmitLayout = findViewById(R.id.rl_typeChat);

        chatRecyclerView = findViewById(R.id.recycler_view);
        // The adapter wraps the shared ticketResponse, which has no loaded details until the first
        // reply arrives.
        chatAdapter = new ChatAdapter(NordavexMsgChatActivity.this, NordavexMsgChatActivity.this.ticketResponse);

        // Vertical and not reversed, so the oldest message is at the top; each load then scrolls
        // to the last item.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(NordavexMsgChatActivity.this,LinearLayoutManager.VERTICAL,false);
        chatRecyclerView.setLayoutManager(mLayoutManager);

        chatRecyclerView.getLayoutManager();
        chatRecyclerView.setAdapter(chatAdapter);

        // Text input with sentence capitalization.
        chatInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // Send and attach share listener classes with the help screen. Each integer code only has
        // meaning together with its listener class.
        sendButton.setOnClickListener(new ClickHandler(NordavexMsgChatActivity.this, 12));

        chatInput.addTextChangedListener(new ChatTextWatcher(NordavexMsgChatActivity.this));

        attachButton.setOnClickListener(new ClickDispatcher(this, 17));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick leaves attachment
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    // If the path cannot be resolved, attachment is cleared so an earlier pick
                    // is not sent in its place.
                    String path = FilePathResolver.getPathFromUri(NordavexMsgChatActivity.this, uri);
                    attachment = new File(path);
                } catch (Exception e) {
                    attachment = null;
                }
            }
        }
    }

    /**
     * Fetches one ticket's messages and merges them into ticketResponse. The callbacks update the
     * list, close the loader or report errors.
     */
    public final void loadTicketDetails(String ticketId)
    {
        try {
            if(!isDestroyed() && progressLoader  != null){
                progressLoader.show();
            }
        }catch (Exception ignored){}

        HashMap<String,String > params = new HashMap<>();

        params.put("user_id", NordavexMsgChatActivity.this.userId);

        // Adds pass_key and ticket_id to params and builds the JSON body from them
        JSONObject jsonParameters = ImageCaptureUtils.putTwoAndCreate(params, "pass_key", NordavexMsgChatActivity.this.passkey, "ticket_id", ticketId).toJson(params);

        TimeZone.getDefault().getID();
        new ApiRequest(this, AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "settings/fetchTickitDetails"), new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject response) {

                try
                {
                    // Only the details list is copied into the existing envelope, so the adapter's
                    // reference stays valid. A null link or a parse error throws to the catch, and
                    // the list shown stays as before.
                    ticketResponse.getRaws().getDataset().setTicketDetails(jsonParser.fromJson(response.toString(), TicketEnvelope.class).getRaws().getDataset().getTicketDetails());
                    // Scrolls to the last index; for example, 5 messages gives position 4.
                    chatRecyclerView.getLayoutManager().scrollToPosition(ticketResponse.getRaws().getDataset().getTicketDetails().size() - 1);
                    chatAdapter.notifyDataSetChanged();
                }
                catch(Exception e){e.printStackTrace();}
                finally
                {
                    // Dismissed whether the update succeeds or anything above throws.
                    if(!isDestroyed() && progressLoader  != null){
                        progressLoader.dismiss();
                    }
                }
            }

            @Override
            public void getErrorStatus(int statusCode, String responseString) {
                // A 403 counts as an expired session: logout happens without an error popup.
                if (statusCode == 403) {
                    new LogoutHelper().logout(NordavexMsgChatActivity.this, "Session Out please login again");
                } else {
                    if (!isDestroyed() && progressLoader != null) {
                        progressLoader.dismiss();
                    }
                    // A body that is not JSON leaves errorResponse null. The next lookup then
                    // fails inside its try, statusObject stays null, and no popup is shown.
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
                            // An empty string or JSON null (JSONObject.NULL equals null) leaves
                            // error_msg as "", and the popup still appears with an empty message.
                            if (!statusObject.get("error_message").equals("") && statusObject.get("error_message") != null && !statusObject.get("error_message").equals(null)) {
                                error_msg = statusObject.get("error_message").toString();
                            }
                        } catch (Exception ignored) {
                        }
                        ErrorPopupHelper errorPopupHelper = new ErrorPopupHelper();
                        errorPopupHelper.showErrorWithTitle(NordavexMsgChatActivity.this, error_msg, "Oops!", false);
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isAvailable) {
                // No network: the loader is closed and every pending request in the app is
                // cancelled through AppController.
                if (!isAvailable)
                {
                    if(!isDestroyed() && progressLoader  != null){
                        progressLoader.dismiss();
                    }
                    AppController.getInstance().cancelAllRequests();
                }

            }
        },params,true, jsonParameters);
    }
}
