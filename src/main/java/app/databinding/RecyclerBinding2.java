/*
 * Abstract data-binding base for a screen with an included toolbar and a RecyclerView. Subclasses
 * supply both, and the toolbar is held as a nested TicketToolbarBinding rather than as a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final TicketToolbarBinding toolbar;

    @NonNull
    public final RecyclerView itemsList;

    public RecyclerBinding2(Object component, View root, TicketToolbarBinding toolbar, RecyclerView itemsList) {
        super(component, root, 0);
        this.toolbar = toolbar;
        this.itemsList = itemsList;
    }
}
