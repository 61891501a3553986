package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bank-document resubmission screen (activity_resubmit_k_y_c_bank_document): the
 * toolbar include, the three texts and the account list. The concrete subclass supplies the three
 * text setters.
 */
public abstract class FaqListBinding2 extends ViewDataBinding {
    /**
     * Set through the setters (Kotlin's property syntax calls them), so the subclass can mark them
     * dirty and request a rebind.
     */
    protected String titleText;

    protected String headerText;

    protected String footerText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageTextBinding3 toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    public FaqListBinding2(Object _bindingComponent, View _root, Button actionButton,
            RecyclerView recyclerView, ImageTextBinding3 toolbar, TextView titleView,
            TextView subtitleView, TextView footerView) {
        // The 1 is the local field count passed to ViewDataBinding: the included toolbar.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getFooterText() {
        return footerText;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setHeaderText(String headerText);

    public abstract void setFooterText(String footerText);
}
