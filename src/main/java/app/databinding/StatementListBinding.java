/*
 * Holds the views of a statement list (root, header panel, RecyclerView and three texts) handed in
 * by the caller, with no lookup of its own.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class StatementListBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout headerPanel;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * rootView is taken from the second argument; the remaining fields take the arguments that
     * follow, in order.
     */
    public StatementListBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout rootView, @NonNull RelativeLayout headerPanel, @NonNull RecyclerView listView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.headerPanel = headerPanel;
        this.listView = listView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
