/*
 * Abstract data-binding base for a top bar with a left icon, a right icon and a title, kept as
 * final fields set by a subclass constructor. bind attaches it to an already inflated
 * top_bar_rightbutton view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class TopBarRightButtonBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView leftIcon;
    @NonNull public final AppCompatImageView rightIcon;
    @NonNull public final CustomFontTextView titleText;

    public TopBarRightButtonBinding(Object component, View view, AppCompatImageView leftIcon, AppCompatImageView rightIcon, CustomFontTextView titleText) {
        // 0 means the layout observes no local fields.
        super(component, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    /**
     * The view must already be inflated from top_bar_rightbutton; bind does not inflate anything.
     */
    public static TopBarRightButtonBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds with the default binding component. The cast fails if the view's layout yields a
        // different binding type.
        return (TopBarRightButtonBinding) ViewDataBinding.bind(component, view, R.layout.top_bar_rightbutton);
    }
}
