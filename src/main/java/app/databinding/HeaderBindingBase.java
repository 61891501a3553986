/*
 * Abstract data binding base for a header with start and end icons, a main container and an
 * included upload-media binding, all fixed at construction for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivEnd;
    @NonNull
    public final AppCompatImageView ivStart;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final UploadMediaBinding viewRemark;

    public HeaderBindingBase(Object _bindingComponent, View _root, ConstraintLayout mainView,
            AppCompatImageView ivStart, AppCompatImageView ivEnd, UploadMediaBinding viewRemark) {
        // Passes zero observable local fields, so this base registers no field-change listeners.
        super(_bindingComponent, _root, 0);
        this.mainView = mainView;
        this.ivStart = ivStart;
        this.ivEnd = ivEnd;
        this.viewRemark = viewRemark;
    }
}
