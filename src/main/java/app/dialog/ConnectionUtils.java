package app.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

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

    /**
     * Shows a consent date sent as ISO "yyyy-MM-dd'T'HH:mm:ss..." as, for example, "10 May 2024".
     * Text that does not start with such a date is returned unchanged, and null stays null.
     */
    public static String formatDate(String date) {
        if (date == null) return null;
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(input.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
