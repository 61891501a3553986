/*
 * Abstract binding for a dashboard content row. It holds the icon, title and subtitle views and a
 * DashboardContent model, which the concrete subclass is to receive through setContent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public abstract class DashboardContentBinding extends ViewDataBinding {
    public DashboardContent content;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public DashboardContentBinding(Object bindingComponent, View view, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        // Zero observable slots are reserved, so this binding tracks no LiveData or observable
        // field.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setContent(DashboardContent content);
}
