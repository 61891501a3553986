/*
 * Abstract data-binding base with an included StoreListBinding header and three text views, all
 * set by the subclass constructor. Subclasses implement setItem to take a ProgressViewModel, and
 * the 1 passed to super reserves one local slot for an observed field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.creditlimit.contact.ProgressViewModel;

public abstract class TripleTextBinding extends ViewDataBinding {

    public static final int idIndexMap;

    static {
        idIndexMap = 0;
    }

    @NonNull
    public final StoreListBinding header;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textTwo;

    public TripleTextBinding(Object bindingComponent, View rootView, StoreListBinding header, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
        super(bindingComponent, rootView,1);
        this.header = header;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setItem(ProgressViewModel item);
}
