package app.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nordavex.app.R;

/**
 * Network check used by the account-aggregator screens before each SDK call, and the popup they
 * show when there is no connection.
 */
public final class ConnectionUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static void showNoInternetDialog(Context context) {
        new ErrorDialog(context, "failure").showMessageRes(R.string.oops_no_internet_connection);
    }
}
