/*
 * A subclass supplies the RecyclerView and the included top-bar binding once, and both stay fixed
 * in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Recycler container that also exposes an included layout binding. */
public abstract class RecyclerIncludeBinding2 extends ViewDataBinding {
        @NonNull
        public final RecyclerView recyclerView;

        @NonNull
        public final TopBarRightButtonBinding includedLayout;

        public RecyclerIncludeBinding2(Object bindingComponent, View root
                    , RecyclerView recyclerView
        , TopBarRightButtonBinding includedLayout
                ) {
                // Reserves one observed-field slot, which a subclass can use to track changes in
                // the included binding.
                super(bindingComponent, root, 1);
                this.recyclerView = recyclerView;
                this.includedLayout = includedLayout;
        }
}
