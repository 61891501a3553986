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

import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;

/**
 * Base of the additional-contact screen (layout_additional_contact): the title, the info and help
 * links and the references card include.
 */
public abstract class LayoutAdditionalContactBinding extends ViewDataBinding {
    @NonNull
    public final LayoutContactCardBinding layContact;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final TextView tvHelp;

    /**
     * Set through the setters (Kotlin's property syntax calls them), so the subclass can mark
     * them dirty.
     */
    protected ProgressViewModel viewModel;

    public LayoutAdditionalContactBinding(Object bindingComponent, View root,
            LayoutContactCardBinding layContact, TextView tvTitle, AppCompatImageView ivInfo,
            TextView tvHelp) {
        super(bindingComponent, root, 0);
        this.layContact = layContact;
        this.tvTitle = tvTitle;
        this.ivInfo = ivInfo;
        this.tvHelp = tvHelp;
    }

    public ProgressViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProgressViewModel viewModel);

    @NonNull
    public static LayoutAdditionalContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_additional_contact; the mapper makes the concrete binding.
     */
    @NonNull
    public static LayoutAdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_additional_contact, root, attachToRoot);
    }
}
