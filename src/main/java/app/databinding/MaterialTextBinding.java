/*
 * Abstract data-binding holder for a two-line item tied to a Tenure: it keeps title and subtitle
 * MaterialTextViews, and the concrete subclass implements setItem to take the Tenure.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.loan.Tenure;

public abstract class MaterialTextBinding extends ViewDataBinding {
    public Tenure item;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    public MaterialTextBinding(Object _bindingComponent,
            View _root,
            MaterialTextView titleView,
            MaterialTextView subtitleView) {
        // Registers zero local observable fields, so no field-change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(Tenure item);
}
