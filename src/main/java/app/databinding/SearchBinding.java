/*
 * Abstract binding for a search screen. It exposes the screen's inputs, icons, scroll view, result
 * list, refresh layout and empty-state text, and carries a PaidLoanDataResponse as its data. It
 * has no inflate method of its own, and the concrete subclass implements setData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.loan3.PaidLoanDataResponse;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatEditText secondaryInput;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final TextInputLayout thirdLayout;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final TextView emptyText;
    /**
     * Holds the bound response and stays null until assigned.
     */
    public PaidLoanDataResponse data;

    /**
     * The parameters come in a different order from the field declarations, and each argument goes
     * to the field of the same name. Callers must follow this parameter order, not the field
     * order.
     */
    public SearchBinding(Object _bindingComponent, View _root
                            , AppCompatEditText searchInput, AppCompatEditText secondaryInput
                            , TextInputEditText inputField, ImageView clearIcon, ImageView backIcon
                            , AppCompatImageView searchIcon, AppCompatImageView filterIcon
                            , NestedScrollView scrollView, RecyclerView resultsList
                            , SwipeRefreshLayout refreshLayout, TextInputLayout firstLayout
                            , TextInputLayout secondLayout, TextInputLayout thirdLayout
                            , TextView emptyText) {
        // Passes zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.secondaryInput = secondaryInput;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.scrollView = scrollView;
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.emptyText = emptyText;
    }

    public abstract void setData(PaidLoanDataResponse data);
}
