package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

/**
 * Base of the annual-family-income popup (layout_afi_dialog): its icon, title and description, and
 * the update and quit buttons.
 */
public abstract class LayoutAfiDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDialog;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final MaterialButton btnQuit;

    public LayoutAfiDialogBinding(Object bindingComponent, View root, AppCompatImageView ivDialog,
            TextView tvTitle, TextView tvDesc, MaterialButton btnUpdate, MaterialButton btnQuit) {
        super(bindingComponent, root, 0);
        this.ivDialog = ivDialog;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnUpdate = btnUpdate;
        this.btnQuit = btnQuit;
    }

    @NonNull
    public static LayoutAfiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_afi_dialog; the mapper makes the concrete binding.
     */
    @NonNull
    public static LayoutAfiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_afi_dialog, root, attachToRoot);
    }
}
