package app.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keyboard, network, text and file helpers shared by the screens.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Null and "" are empty; a string of spaces is not.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * True when the text holds something other than spaces; null, "" and "   " are not valid.
     */
    public static boolean isValidText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * Hides the soft keyboard from the activity's focused view, or from its window when no view
     * has focus. A null activity does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Makes a touch on any view of the tree that is not a text field hide the keyboard, so tapping
     * outside an input closes it. A null view does nothing.
     */
    public static void setupUI(View view, Activity activity) {
        if (view == null) {
            return;
        }
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    /**
     * True when the active network can reach the internet. A null context counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Reads the whole content behind a uri (a picked image or PDF). Returns null when the uri is
     * null or cannot be opened or read.
     */
    public static byte[] readBytes(Uri uri, Context context) {
        if (uri == null || context == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view, Activity activity) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True while the soft keyboard (IME) is shown over the activity's window.
     */
    public static boolean isKeyboardOpen(Activity activity) {
        androidx.core.view.WindowInsetsCompat insets =
                androidx.core.view.ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets != null && insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime());
    }

    /**
     * Opens the soft keyboard for the activity's focused view.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Hides the soft keyboard that the given field opened.
     */
    public static void hideKeyboardFor(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A touch on the view, or on any view inside it that is not a text field, hides the keyboard.
     * The touch itself still goes on to the view.
     */
    public static void setupHideKeyboardOnTouch(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((touched, event) -> {
                hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyboardOnTouch(group.getChildAt(i), activity);
            }
        }
    }

    /**
     * True for text shaped like an e-mail address (Android's address pattern).
     */
    public static boolean isValidEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * True for a ten-digit Indian mobile number, which starts with 6, 7, 8 or 9.
     */
    public static boolean isValidMobileNumber(String number) {
        return number != null && number.matches("[6-9][0-9]{9}");
    }
}
