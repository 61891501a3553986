/*
 * Abstract data-binding base for a list layout with a progress bar and text states. It stores
 * thirteen mapped views and three variables: a SearchDataModel view state and two loading and
 * empty flags. A concrete subclass implements the setters, while the getters here return whatever
 * was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq6.SearchDataModel;

public abstract class ProgressListBinding extends ViewDataBinding {

    /**
     * Null until setViewState is called.
     */
    public SearchDataModel mViewState;

    /**
     * Boxed Boolean, so it can be null before the first setIsLoading as well as true or false;
     * unboxing it directly while null throws NullPointerException.
     */
    public Boolean mIsLoading;

    /**
     * Also boxed, so it can be null until setIsEmpty is first called.
     */
    public Boolean mIsEmpty;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View divider;

    public ProgressListBinding(Object component, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconView, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView actionText, TextView footerText, TextView countText, TextView errorText, TextView hintText, View divider) {
        // The zero tells ViewDataBinding there are no observable fields to track.
        super(component, view, 0);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.countText = countText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.divider = divider;
    }

    public SearchDataModel getViewState() {
        return mViewState;
    }

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    /**
     * Implemented by the concrete subclass; this base only exposes the stored value through
     * getIsLoading.
     */
    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setIsEmpty(Boolean isEmpty);

    public abstract void setViewState(SearchDataModel viewState);

}
