/*
 * Abstract data binding for a layout with one button and a RecyclerView. It stores both views for
 * subclasses and callers, and the zero passed to the base constructor means it tracks no
 * observable fields.
 */
package app.databinding;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding2 extends ViewDataBinding {
    public static final int variableIdNone = 0;
    @androidx.annotation.NonNull
    public final Button button;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ButtonListBinding2(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, Button
        button, androidx.recyclerview.widget.RecyclerView
        recyclerView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
