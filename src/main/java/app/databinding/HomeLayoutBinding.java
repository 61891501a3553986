/*
 * Plain holder, not a data binding, for a layout's four constraint layouts, a RecyclerView and an
 * image view. The constructor just stores each reference, and no root view is kept.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeLayoutBinding {
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final ConstraintLayout layoutFour;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView imageView;
    public HomeLayoutBinding(@NonNull ConstraintLayout layoutOne,@NonNull ConstraintLayout layoutTwo,@NonNull ConstraintLayout layoutThree,@NonNull ConstraintLayout layoutFour,@NonNull RecyclerView recyclerView,@NonNull AppCompatImageView imageView) {
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

}
