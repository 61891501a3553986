package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

/**
 * Base of the annual-family-income dashboard (layout_dashboard_afi): the action toolbar include,
 * the description and the action list.
 */
public abstract class AnnualIncomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IconTextBinding2 actionLayout;

    @NonNull
    public final AppCompatTextView titleText;

    public AnnualIncomeBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            IconTextBinding2 actionLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static AnnualIncomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_dashboard_afi; the mapper makes the concrete binding.
     */
    @NonNull
    public static AnnualIncomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_afi, root, attachToRoot);
    }
}
