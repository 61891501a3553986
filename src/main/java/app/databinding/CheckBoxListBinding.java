package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Plain view holder without data binding. The root FrameLayout, button, checkbox and list are
 * fixed at construction, and nothing rebinds them.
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

}
