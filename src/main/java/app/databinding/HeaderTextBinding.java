/*
 * Abstract data binding base that shows a label, a value and an action text for one
 * approved-friend detail. It stores the three views and a nullable model, and leaves setModel to
 * subclasses, which decide how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.friends2.ApprovedFriendsResponseNew;

public abstract class HeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView actionText;


    @Nullable
    public ApprovedFriendsResponseNew.Data.AllDetail model;



    public HeaderTextBinding(Object _bindingComponent, View _root, TextView labelText, TextView valueText, TextView actionText
                                       ) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;

    }

    public abstract void setModel(@Nullable ApprovedFriendsResponseNew.Data.AllDetail model);


}
