/*
 * Abstract binding for a list screen. It holds a button, three constraint layouts, a RecyclerView,
 * three text views and two nested bindings for included header and footer layouts. It stores the
 * references passed in and tracks no observable fields.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenListBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
    /**
     * This is a nested ThreeTextBinding2 rather than a view, so the included header's views are
     * reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final ThreeTextBinding2 headerLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a nested TicketToolbarBinding for the included footer layout, reached in the same
     * way as the header.
     */
    @androidx.annotation.NonNull
    public final TicketToolbarBinding footerLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView emptyText;
    public ScreenListBinding2(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, Button
        actionButton, androidx.constraintlayout.widget.ConstraintLayout
        layoutOne, androidx.constraintlayout.widget.ConstraintLayout
        layoutTwo, androidx.constraintlayout.widget.ConstraintLayout
        layoutThree, ThreeTextBinding2
        headerLayout, RecyclerView
        recyclerView, TicketToolbarBinding
        footerLayout, TextView
        titleText, TextView
        subtitleText, TextView
        emptyText) {
        // Zero observable fields, so the base class registers no change listeners for this layout.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

}
