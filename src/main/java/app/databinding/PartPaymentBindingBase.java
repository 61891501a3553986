package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the part payment layout binding. It exposes the views and two nested header bindings;
 * subclasses supply executeBindings.
 */
public abstract class PartPaymentBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout clInputText;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatEditText etAmount;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvAmountPayLabel;
    @NonNull
    public final TextView tvCurrentDue;
    @NonNull
    public final TextView tvEmiNumber;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvMinPayabelAmount;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final HeaderBindingBase viewOverdueDetail;
    @NonNull
    public final HeaderBinding viewPaymentTitle;

    /**
     * Arguments must come in this order. Each is stored unchanged in the field of the same name.
     */
    public PartPaymentBindingBase(Object _bindingComponent, View _root, Button btnSubmit,
            ConstraintLayout clInputText, ConstraintLayout clRoot, AppCompatEditText etAmount,
            AppCompatImageView ivIcon, TextView tvAmountPayLabel, TextView tvCurrentDue,
            TextView tvEmiNumber, TextView tvFee, TextView tvMinPayabelAmount, TextView tvNote,
            HeaderBindingBase viewOverdueDetail, HeaderBinding viewPaymentTitle) {
        // 2 is the local field count, so subclasses can watch at most two observables, as
        // localFieldId 0 and 1.
        super(_bindingComponent, _root, 2);
        this.btnSubmit = btnSubmit;
        this.clInputText = clInputText;
        this.clRoot = clRoot;
        this.etAmount = etAmount;
        this.ivIcon = ivIcon;
        this.tvAmountPayLabel = tvAmountPayLabel;
        this.tvCurrentDue = tvCurrentDue;
        this.tvEmiNumber = tvEmiNumber;
        this.tvFee = tvFee;
        this.tvMinPayabelAmount = tvMinPayabelAmount;
        this.tvNote = tvNote;
        this.viewOverdueDetail = viewOverdueDetail;
        this.viewPaymentTitle = viewPaymentTitle;
    }
}
