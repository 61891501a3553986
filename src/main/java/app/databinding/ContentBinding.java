/*
 * Abstract data-binding base for a layout with an action button, a nested header binding and a
 * RecyclerView; the static inflate methods return whatever binding DataBindingUtil creates for
 * that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int NO_ID;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageBinding headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        NO_ID = 0;
    }

    public ContentBinding(Object bindingComponent, View root, RecyclerView recyclerView, ImageBinding headerLayout, Button actionButton) {
        // Zero observed local fields, so no observable change triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_terms_and_condition; the mapper makes the concrete binding.
     */
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The attach choice is passed straight through; no view lookup happens in this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_terms_and_condition, root, attachToRoot);
    }
}
