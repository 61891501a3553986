package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the three child views; subclasses supply the binding logic.
 */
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
        // The trailing 0 is the number of observable local fields; this binding tracks none.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
    }
}
