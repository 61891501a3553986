package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

/**
 * Base of the profile-not-approved sheet (dialog_bottom_sheet_emailus): title and subtitle, the
 * email-us and having-issues texts, and the continue button.
 */
public abstract class BaseProfileApprovalBinding extends ViewDataBinding {
    @NonNull
    public final Button close;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView mailView;

    @NonNull
    public final TextView yes;

    @NonNull
    public final TextView title;

    public BaseProfileApprovalBinding(Object bindingComponent, View root, Button close,
            TextView subTitle, TextView mailView, TextView yes, TextView title) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.subTitle = subTitle;
        this.mailView = mailView;
        this.yes = yes;
        this.title = title;
    }

    @NonNull
    public static BaseProfileApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_bottom_sheet_emailus; the mapper makes the concrete binding.
     */
    @NonNull
    public static BaseProfileApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_emailus, root, attachToRoot);
    }
}
