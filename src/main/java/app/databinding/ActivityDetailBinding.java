package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the recent-activity detail (layout_activity_detail): the toolbar include, the ticket's
 * title, time and details, the repayment link, the wait-time notice and the raise-issue button.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final TicketToolbarBinding header;

    @NonNull
    public final Button raiseButton;

    @NonNull
    public final TextView restrictionText;

    @NonNull
    public final TextView repaymentButton;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    public ActivityDetailBinding(Object bindingComponent, View root, TicketToolbarBinding header,
            Button raiseButton, TextView restrictionText, TextView repaymentButton,
            TextView details, TextView time, TextView title) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.raiseButton = raiseButton;
        this.restrictionText = restrictionText;
        this.repaymentButton = repaymentButton;
        this.details = details;
        this.time = time;
        this.title = title;
    }
}
