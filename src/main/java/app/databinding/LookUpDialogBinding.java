/*
 * Abstract data-binding base for a bottom-sheet confirmation with two buttons, a title and a
 * message, plus a LookUp variable that subclasses bind through setLookUp. Callers get an instance
 * through inflate, which delegates to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LookUp;

public abstract class LookUpDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @NonNull public final Button positiveButton;
    @NonNull public final Button negativeButton;
    @NonNull public final CustomFontTextView titleText;
    @NonNull public final CustomFontTextView messageText;
    /**
     * This class never assigns it, so it stays null until code outside this class sets it.
     */
    public LookUp lookUp;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setLookUp(LookUp lookUp);

    public LookUpDialogBinding(Object component, View view, Button positiveButton, Button negativeButton, CustomFontTextView titleText, CustomFontTextView messageText) {
        super(component, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static LookUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates bottom_sheet_look_up_confirmation; the mapper makes the concrete binding.
     */
    @NonNull
    public static LookUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_look_up_confirmation, root, attachToRoot);
    }
}
