/*
 * Abstract data binding base that pairs a title image with a title text view and holds a Content
 * view model. Subclasses store the two views through the constructor and must implement
 * setViewModel to supply the Content.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.moby.Content;

public abstract class TitleImageBinding extends ViewDataBinding {
    public Content mViewModel;
    @NonNull
    public final AppCompatImageView titleImage;
    @NonNull
    public final TextView titleText;
    public TitleImageBinding(java.lang.Object _bindingComponent, View _root
        , AppCompatImageView titleImage, TextView titleText
        ) {
        // The zero declares no local observable fields for this layout.
        super(_bindingComponent, _root, 0
        );
        this.titleImage = titleImage;
        this.titleText = titleText;
    }
    public abstract void setViewModel(Content ViewModel);
}
