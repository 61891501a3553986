/*
 * Holds the button, icon and label views of a data-bound layout for subclasses that pass in the
 * root and those three views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;

    public ActionBarBinding(Object bindingComponent, View view, Button button, AppCompatImageView appCompatImageView, TextView textView) {
        // The 0 is the local field count, so ViewDataBinding observes no fields for this layout.
        super(bindingComponent, view, 0);
        this.button = button;
        this.icon = appCompatImageView;
        this.label = textView;
    }

}
