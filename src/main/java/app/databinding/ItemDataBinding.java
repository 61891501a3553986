package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.faq5.FaqQuestion;

/**
 * Data binding base for a list item showing a FAQ question.
 */
public abstract class ItemDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Null until setData is first called. The constructor does not set it.
     */
    public FaqQuestion data;

    public ItemDataBinding(
            Object viewDataBinding,
            View root,
            TextView text) {
        // Zero local observable fields, so no change listeners are registered.
        super(viewDataBinding, root, 0);
        this.textView = text;
    }

    /**
     * Sets the question shown by this binding.
     * @param newData FaqQuestion to display
     */
    public abstract void setData(FaqQuestion newData);
}
