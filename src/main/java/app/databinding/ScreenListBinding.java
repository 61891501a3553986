/*
 * Abstract data binding for a list screen with header, content and footer areas. It holds fourteen
 * view references plus three variables that a generated subclass binds: a CategoryAnswerModel and
 * two Boolean flags for the empty and loading states. The views are fixed in the constructor, and
 * the variables are set through the abstract setters, whose subclass implementations decide how
 * they reach the views.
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

import app.category.CategoryAnswerModel;

public abstract class ScreenListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView countText;

    public CategoryAnswerModel mViewModel;

    /**
     * Boxed Boolean, so besides true and false it is null until setIsEmpty is called; unboxing it
     * while null throws NullPointerException.
     */
    public Boolean mIsEmpty;


    /**
     * Also a boxed Boolean that is null by default, like mIsEmpty.
     */
    public Boolean mIsLoading;

    public abstract void setViewModel(CategoryAnswerModel model);

    public abstract void setIsEmpty(Boolean value);

    public abstract void setIsLoading(Boolean value);


    /**
     * dividerView comes last in the argument list although its field is declared earlier, so
     * callers must pass arguments in this order, not field order.
     */
    public ScreenListBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
                             ConstraintLayout contentLayout,
                             ConstraintLayout footerLayout,
                             AppCompatImageView iconView,
                             ProgressBar progressBar,
                             RecyclerView recyclerView,
                             TextView titleText,
                             TextView subtitleText,
                             TextView emptyText,
                             TextView errorText,
                             TextView hintText,
                             TextView noteText,
                             TextView countText, View dividerView
    ) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.countText = countText;
        this.dividerView = dividerView;

    }


}
