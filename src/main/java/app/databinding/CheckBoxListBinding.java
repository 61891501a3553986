package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.nordavex.app.R;

/**
 * Plain view holder without data binding. The root FrameLayout, button, checkbox and list are
 * fixed at construction (or found by bind), and nothing rebinds them.
 */
public final class CheckBoxListBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout root;

    public CheckBoxListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button, @NonNull MaterialCheckBox checkBox, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds fragment_permission: a FrameLayout root holding btn_continue, check_box and
     * recycler_view. The first view that is missing is named in the exception.
     */
    @NonNull
    public static CheckBoxListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_continue;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.check_box;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CheckBoxListBinding((FrameLayout) rootView, button, checkBox, recyclerView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
