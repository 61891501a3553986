/*
 * Collects one callback object that plays many listener roles for screens of the app. The
 * constructor's target is stored as Any and cast, inside each method, to the one type that method
 * expects; mode picks a branch only in onSettingsSelected and onSelected. The settings branches
 * clear an input field and open the system locale settings. The connection methods read login data
 * from the target, post pass_key, user_id and an id to the server through ApiRequest, and hand the
 * reply to a listener built around the same target. The other methods refresh a search list,
 * forward a Volley string reply, or start location updates.
 */
package analytics

import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.Gravity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.google.android.gms.tasks.OnSuccessListener
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.common.BaseActivity
import com.nordavex.app.friends.SearchConnectionActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceBelongsActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.apicall.uploadService.StudentApprovalCallback

import app.di.ApprovedLoanCallback
import app.di.ApprovedLoanFragmentCallback
import app.di.ConnectionsFragment
import app.di.RemoveConnectionCallback
import app.di.RemoveConnectionCallback2
import app.di.SuggestedFriendsFragment
import connection.SendRequestListener

import app.friends.listeners.SearchTextWatcher
import app.kyc6.FullTimeSecondWatcher
import app.kyc6.FullTimeSixthWatcher
import app.kyc6.JobInfoTextWatcher
import app.ui.listeners.ChatTextWatcher

import java.util.TimeZone

import app.net.ApiClient
import app.net.ApiRequest

import org.json.JSONObject

import app.utils.CustomToast
import app.utils.KeyboardUtils

import app.listeners2.StateLanguagePromptWatcher
import app.listeners2.PermanentStreet2LanguagePromptWatcher
import app.listeners2.LastNameWatcher
import app.listeners2.PersonalStreet1Watcher
import listeners.OptionCallback
import listeners.SettingsCallback

/**
 * One instance serves only the methods whose cast matches its target, for example a
 * SuggestedFriendsFragment target only for sendConnectionRequest; calling a method whose cast does
 * not match throws ClassCastException.
 */
class MultiCallback(
    val target: Any,
    val mode: Int
) :
    SettingsCallback,
    OptionCallback,
    SwipeRefreshLayout.OnRefreshListener,
    OnSuccessListener<Any?>,
    Response.Listener<Any?> {

    /**
     * mode selects the target type. Mode 0, used by IfscTextWatcher, clears ifscEditText and opens
     * the settings only if an activity resolves the intent. The other modes clear the watched input
     * and open the locale settings.
     */
    override fun onSettingsSelected() {
        when(mode){
            0 ->{
                val  localeSettingsDialog = target as AddNewAccountActivity

                val dialog =localeSettingsDialog.binding

                // Mode 0 clears fieldFour of the activity binding; the safe call skips clearing
                // when the field has no Editable, but the settings are still offered.
                dialog.fieldFour.text?.clear()

                val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)

                // startActivity throws ActivityNotFoundException when nothing handles the intent,
                // so this branch asks the package manager first and does nothing if no handler
                // exists.
                if (intent.resolveActivity(localeSettingsDialog.packageManager) != null) {
                    localeSettingsDialog.startActivity(intent)
                }
            }
            // Modes 1 to 9 each cast target to a different watcher or screen and clear the field
            // it watches, reaching it through that object's activity, fragment or owner, before
            // opening the locale settings.
            1 ->{
                val localeSettings = target as ChatTextWatcher
                localeSettings.activity.chatInput.setText("")
                localeSettings.activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            2 -> {
                val localeSettings = target as SearchTextWatcher
                localeSettings.activity.searchEditText.setText("")
                localeSettings.activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            3 -> {
                val localeSettings = target as PrimaryDeviceBelongsActivity
                localeSettings.requireBinding().inputField.setText("")
                localeSettings.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            4 -> {
                val localeSettings = target as JobInfoTextWatcher
                localeSettings.activity.pincodeInput.setText("")
                localeSettings.activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            5 -> {
                val localeSettings = target as FullTimeSecondWatcher
                localeSettings.activity.designationInput.setText("")
                localeSettings.activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            6 -> {
                val localeSettings = target as FullTimeSixthWatcher
                localeSettings.activity.monthlySalaryInput.setText("")
                localeSettings.activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            7 -> {
                val localeSettings = target as PersonalStreet1Watcher
                localeSettings.fragment.street1Input.setText("")
                localeSettings.fragment.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            8 -> {
                val localeSettings = target as StateLanguagePromptWatcher
                localeSettings.fragment.stateInput.setText("")
                localeSettings.fragment.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            9 -> {
                val localeSettings = target as PermanentStreet2LanguagePromptWatcher
                // street2Field may be null; then only the clearing is skipped and the settings
                // screen still opens.
                localeSettings.owner.street2Field?.setText("")
                localeSettings.owner.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
            else -> {
                // Any mode outside 0 to 9, such as 10 or 19, lands here and must carry a
                // LastNameWatcher, or the cast throws.
                val localeSettings = target as LastNameWatcher
                localeSettings.fragment.lastNameInput.setText("")
                localeSettings.fragment.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }
        }

    }

    /**
     * Shows a loader unless swipeRefreshLayout is refreshing, then posts pass_key, user_id and
     * connection_id. Only userId is sent. id is not.
     */
    fun sendConnectionRequest(id: Int, userId: String) {
        val suggested = target as SuggestedFriendsFragment
        try {
            val swipeRefreshLayout = suggested.swipeRefreshLayout
            // The loader is shown only when no pull-to-refresh spinner is already visible; any
            // exception while showing it is swallowed so the request below is still built and
            // sent.
            if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing) {
                suggested.progressLoader.show()
            }
        } catch (e1: Exception) {
        }
        // loaded is set before the request is made, so the fragment sees it as true while the
        // reply is pending.
        suggested.loaded = true
        val params = HashMap<String, String?>()
        val passKey = suggested.sessionManager.loginData.passkey
        val user_id = suggested.sessionManager.loginData.userId
        params["pass_key"] = passKey
        params["user_id"] = user_id
        // The connection_id field carries userId.
        params["connection_id"] = userId
        val json = JSONObject(params as Map<*, *>)
        val apikey = Constant.BASE_URL
        val url = "$apikey${"connection/sendConnectionRequest"}"
        val activity = suggested.activity
        // The reply is handled by SendRequestListener, which receives the fragment so it can act
        // on the same screen.
        val listener = SendRequestListener(suggested)
        TimeZone.getDefault().id
        ApiRequest(activity, url, listener, params, true, json)
    }

    /**
     * Modes 19 and 21 reload their fragment's current page. Any other mode treats target as
     * StudentApprovalCallback.
     */
    override fun onSelected() {

        // Modes 19 and 21 reload the fragment's current page with its page size.
        when(mode){
            19 -> {
                val persistLiveDataCallback = target as ApprovedLoanFragmentCallback
                val core = persistLiveDataCallback.fragment
                // Reloads the fragment's current page rather than starting over.
                core.loadConnections(core.currentPage, core.pageSize)
            }
            21 -> {
                val persistLiveDataCallback = target as ApprovedLoanCallback
                val core = persistLiveDataCallback.owner
                // Mode 21 does the same reload as mode 19 but through owner and loadPage.
                core.loadPage(core.currentPage, core.pageSize)
            }
            else ->{
                // Every mode other than 19 and 21 must carry a StudentApprovalCallback.
                val callback = target as StudentApprovalCallback
                StudentApprovalCallback.runRefreshContractUrl(callback)
            }
        }
    }
    /**
     * Pull-to-refresh on SearchConnectionActivity restarts the list from page 1 when online and
     * stops the spinner with a warning when offline.
     */
    override fun onRefresh() {
        val s =  target as SearchConnectionActivity
        if (!s.isDestroyed) {
            s.progressHelper?.dismiss()

        }
        // page is reset before the network check, so even an offline refresh leaves the screen on
        // page 1.
        s.page = 1
        if (KeyboardUtils.isNetworkAvailable(s)) {
            val response = s.connectionResponse
            // With an earlier response, the server list, the shown list and its snapshot are all
            // cleared and the adapter notified before page 1 is fetched, so new results replace
            // the old ones instead of being added to them.
            if (response != null) {
                response.raws.dataset.connectionList.clear()
                s.connections.clear()
                s.connectionsSnapshot.clear()

                s.connectionAdapter.notifyDataSetChanged()

                s.fetchSuggestions(s.page, s.pageSize, s.searchType)
            } else {
                // Without an earlier response nothing is fetched, so the spinner is stopped here
                // to keep it from running on.
                try {
                    val swipeRefreshLayout = s.swipeRefresh
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.setRefreshing(false)
                    }
                } catch (e1: Exception) {
                }
            }

        } else {


            // Offline, the spinner is stopped first, then a centered message with pumpkin_orange
            // background and stroke is built and shown.
            s.swipeRefresh?.setRefreshing(false)
            val messageBuilder = CustomToast.AlertDialogBuilderCompanion(s)
            messageBuilder.duration = -1
            messageBuilder.backgroundColor = s.resources.getColor(R.color.pumpkin_orange)
            messageBuilder.strokeColor = s.resources.getColor(R.color.pumpkin_orange)
            messageBuilder.gravity = Gravity.CENTER
            messageBuilder.build()
            messageBuilder.show()

        }
    }

    /**
     * Volley delivers the body here; target must be an ApiClient.ResultListener and the response a
     * String, or the casts throw.
     */
    override fun onResponse(response: Any?) {
        val s = target as ApiClient.ResultListener<String>
        val body = response  as String
        Log.d("Volley Response - ", body)
        // The body is logged at debug level and then passed unchanged to the listener's onSuccess.
        s.onSuccess(body)
    }

    /**
     * The location settings check passed: location updates start, then the screen is told that
     * location is ready.
     */
    override fun onSuccess(result: Any?) {
        // The result value is ignored; only the fact that the check succeeded matters.
        val s = target as BaseActivity

        Log.e(s.tag, "task  addOnSuccessListener ")
        // The location listener is set up before onLocationReady is called, so the screen's
        // reaction can rely on updates already being requested.
        s.setUpLocationListener()
        s.onLocationReady()

    }

    /**
     * A name matching source, ignoring case, declines. Any other name accepts.
     * The user id is stored in key first so both branches and their listeners read the same id.
     */
    fun respondToConnection(userId: String, name: String, id: Int) {

        // Both branches send the same login fields and differ in endpoint, id key and reply
        // listener.
        val s = target as ConnectionsFragment

        s.key = userId
        // The comparison ignores case: if source were "abc", a name of "ABC" or "Abc" would take
        // the decline branch, while "abd" would accept.
        if (name.equals(s.source, ignoreCase = true)) {
            val connectionId: String = s.key
            try {
                // No loader is shown while swipeRefresh is refreshing.
                // Exceptions from showing it are swallowed so the request is still sent.
                if (s.swipeRefresh == null || !s.swipeRefresh.isRefreshing) {
                    s.progressDialog.show()
                }
            } catch (e: Exception) {
            }
            s.loaded = true
            val params =
                HashMap<String, String?>()
            val passKey: String? = s.loginDataStore.loginData.passkey
            val user_id: String? = s.loginDataStore.loginData.userId
            params["pass_key"] = passKey
            params["user_id"] = user_id
            // Decline sends the other user's id as connection_id, whereas the accept branch sends
            // it as sender_id.
            params["connection_id"] = connectionId
            val json = JSONObject(params as Map<*, *>)

            val apikey: String = Constant.BASE_URL
            val url = apikey + "connection/declineUser"
            val activity = s.activity
            // id is not part of the request; it goes only to the listener, alongside the fragment.
            val listener = RemoveConnectionCallback(s, id)
            TimeZone.getDefault().id

            ApiRequest(
                activity,
                url,
                listener,
                params,
                true,
                json
            )
        } else {
            val connectionId: String = s.key

            try {
                if (s.swipeRefresh == null || !s.swipeRefresh.isRefreshing) {
                    s.progressDialog.show()
                }
            } catch (e: Exception) {
                // Unlike the decline branch, a failure while showing the loader here prints its
                // stack trace, and the request is still sent.
                e.printStackTrace()
            }

            s.loaded = true

            val params =
                HashMap<String, String?>()
            val passKey: String? = s.loginDataStore.loginData.passkey
            val user_id: String? = s.loginDataStore.loginData.userId
            params["pass_key"] = passKey
            params["user_id"] = user_id
            params["sender_id"] = connectionId
            val json = JSONObject(params as Map<*, *>)
            val apikey: String = Constant.BASE_URL
            val url = apikey + "connection/acceptConnectionRequest"
            val activity = s.activity
            // Accepting uses RemoveConnectionCallback2 with the same fragment and id, so each
            // endpoint has its own reply handling.
            val listener = RemoveConnectionCallback2(s, id)
            TimeZone.getDefault().id
            ApiRequest(
                activity,
                url,
                listener,
                params,
                true,
                json
            )
        }
    }
}
