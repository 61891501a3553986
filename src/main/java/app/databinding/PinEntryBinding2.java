/*
 * Abstract data-binding base for the OTP verification layout, exposing a button, a PIN entry field
 * and four text views set by the subclass constructor. The inflate methods go through
 * DataBindingUtil with fragment_verify_otp, so the object returned is the concrete subclass the
 * generated mapper picks for that layout, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.PinEntryEditTextNew;

public abstract class PinEntryBinding2 extends ViewDataBinding {

    public static final int idIndexMap;
    static {
        idIndexMap = 0;
    }
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final PinEntryEditTextNew pinEntry;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final TextView textView;

    public PinEntryBinding2(Object bindingComponent, View rootView, AppCompatButton button, PinEntryEditTextNew pinEntry, TextView textView, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.pinEntry = pinEntry;
        this.textView = textView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @NonNull
    public static PinEntryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_verify_otp; the mapper makes the concrete binding.
     */
    @NonNull
    public static PinEntryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to this type, so it throws if the layout's mapper yields a
        // different binding class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, root, attachToRoot);
    }
}
