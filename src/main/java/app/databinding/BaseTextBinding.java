/*
 * Abstract data binding for a text layout in a root constraint layout: two custom-font text views,
 * an action label and a footer. The concrete subclass maps the views and implements the two
 * setters for the primary and secondary strings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class BaseTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final TextView footerText;
    /**
     * The string for setPrimaryText; it stays null until some code assigns it.
     */
    public String primaryText;
    @NonNull
    public final ConstraintLayout rootLayout;
    public String secondaryText;
    @NonNull
    public final CustomFontTextView subtitleText;
    @NonNull
    public final CustomFontTextView titleText;

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);

    public BaseTextBinding(Object obj, View view, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // Constructor parameters arrive in a different order than the fields are declared: title,
        // subtitle, root, action label, footer. Passing 0 local fields means nothing is observed
        // here.
        super(obj, view, 0);
        this.titleText = customFontTextView;
        this.subtitleText = customFontTextView2;
        this.rootLayout = constraintLayout;
        this.actionLabel = textView;
        this.footerText = textView2;
    }
}
