/*
 * Holds direct references to the views of a radio-choice layout: a root ConstraintLayout, two
 * radio buttons, a RadioGroup and a RecyclerView list. It has no dirty flags and no rebind logic;
 * callers build it from views they have already found.
 */
package app.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioListBinding
{

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioButton firstOption;
    @NonNull
    public final RadioButton secondOption;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RecyclerView itemList;

    /**
     * Stores each view exactly as given and does no lookup, so callers must pass the matching
     * views in the right order.
     */
    public RadioListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond, @NonNull RadioGroup rgTab, @NonNull RecyclerView rvMobileUpi) {
        this.rootLayout = clRoot;
        this.firstOption = rbFirst;
        this.secondOption = rbSecond;
        this.optionGroup = rgTab;
        this.itemList = rvMobileUpi;
    }
}
