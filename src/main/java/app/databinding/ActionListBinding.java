package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds view references for the action list layout. It has no bound variables, so no observer
 * slots are reserved.
 */
public abstract class ActionListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText comes before subtitleText here but after it in field order. Both are TextView, so
     * a swap at the call site still compiles.
     */
    public ActionListBinding(Object bindingComponent, View view, AppCompatButton actionButton, AppCompatImageView imageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
