package app.format;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.ResponseEnvelope;

/**
 * Reads remote flags for navigation decisions and navigates between destinations.
 */
public final class NavigationHelper {

    /**
     * The flag under key in the fetched remote config, or its default when it was never fetched.
     * expression names the RemoteConfig property the flag stands for and is not read.
     */
    public static boolean getBoolean(FirebaseRemoteConfig config, String key, String expression) {
        return config.getBoolean(key);
    }

    /**
     * Navigates the NavController that owns navView to destination id, passing args. expression
     * names the view the caller checked and is not read.
     */
    public static void navigate(View view, String expression, View navView, int id, Bundle args) {
        Navigation.findNavController(navView).navigate(id, args);
    }

    /**
     * Shows the string resource in the text view, e.g. the error text under a form field.
     */
    public static void applyText(Context context, int stringRes, TextView textView) {
        textView.setText(context.getString(stringRes));
    }

    /**
     * True when the envelope's next profile step is the given one, ignoring case. Callers check
     * first that a step is present.
     */
    public static boolean isNextStep(ResponseEnvelope envelope, String step) {
        return envelope.getRaws().getData().getDataset().get_continue().equalsIgnoreCase(step);
    }

    /**
     * Gives the dialog's window a plain background of the given color (0 is transparent), sets
     * the layout as its content and returns the view with the given id from it.
     */
    public static View setupDialogView(int backgroundColor, Window window, Dialog dialog, int layoutRes, int viewId) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        dialog.setContentView(layoutRes);
        return dialog.findViewById(viewId);
    }

    /**
     * Replaces the view's background (not an image source) with the drawable, as for the step
     * indicator dots.
     */
    public static void setDrawable(Context context, int drawableRes, View view) {
        view.setBackground(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
    }
}
