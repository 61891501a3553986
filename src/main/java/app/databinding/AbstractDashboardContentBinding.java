/*
 * Base data binding for a row that shows a DashboardContent as an icon, a title and a subtitle; a
 * subclass passes in the views it has already found and implements setDashboardContent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public abstract class AbstractDashboardContentBinding extends ViewDataBinding {

    /**
     * Not final and has no initializer, so it stays null until something assigns it.
     */
    public DashboardContent dashboardContent;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public AbstractDashboardContentBinding(Object bindingComponent,
                                      View root,
                                      AppCompatImageView icon,
                                      TextView titleView,
                                      TextView subtitleView)
    {
        // The third argument is the local field count; zero means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDashboardContent(DashboardContent content);
}
