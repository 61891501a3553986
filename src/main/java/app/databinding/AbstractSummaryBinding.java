/*
 * Base data binding that holds four TextViews, in the order the subclass hands them to the
 * constructor, and declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryBinding extends ViewDataBinding {

    public final static int layoutIndex = 0;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public AbstractSummaryBinding(Object bindingComponent,
                               View root,
                               TextView firstText,
                               TextView secondText,
                               TextView thirdText,
                               TextView fourthText)
    {
        // layoutIndex is passed as the local field count; at zero no listeners are registered for
        // observed fields.
        super(bindingComponent, root, layoutIndex);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
