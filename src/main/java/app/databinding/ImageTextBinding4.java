/*
 * Declares the data binding base for a row with a bank icon and two texts, bound to a TicketData
 * model that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.tickets.TicketData;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    public TicketData mModel;

    @NonNull
    public final AppCompatImageView bankIconBank;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvUserAccount;

    public ImageTextBinding4(Object _bindingComponent, View _root,
            AppCompatImageView bankIconBank, TextView tvBankName, TextView tvUserAccount) {
        // Zero observable local fields are registered, so changes inside the model do not trigger
        // a rebind on their own.
        super(_bindingComponent, _root, 0);
        this.bankIconBank = bankIconBank;
        this.tvBankName = tvBankName;
        this.tvUserAccount = tvUserAccount;
    }

    public abstract void setViewModel(TicketData ticketData);

}
