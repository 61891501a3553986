package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract layout binding. The concrete subclass supplies the three text setters.
 */
public abstract class FaqListBinding extends ViewDataBinding {
    /**
     * These are plain public fields with no change notification of their own. The abstract setters
     * below are the path a subclass can react to.
     */
    public String titleText;

    public String subtitleText;

    public String headerText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageTextBinding3 emptyView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    public FaqListBinding(Object _bindingComponent, View _root, Button actionButton,
            RecyclerView recyclerView, ImageTextBinding3 emptyView, TextView titleView,
            TextView subtitleView, TextView footerView) {
        // The 1 is the local field count passed to ViewDataBinding, so this binding tracks one
        // observable field. The other bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setHeaderText(String headerText);
}
