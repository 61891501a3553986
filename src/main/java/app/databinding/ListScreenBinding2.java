/*
 * Abstract data-binding base for a screen with a header text, a footer text, an icon and two
 * RecyclerViews, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;

    /**
     * primaryList comes before secondaryList, and headerText before footerText; same-typed
     * arguments swapped by mistake still compile.
     */
    public ListScreenBinding2(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , RecyclerView primaryList
        , RecyclerView secondaryList
        , TextView headerText
        , TextView footerText
    ) {
        // Zero local field slots: nothing nested is observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
