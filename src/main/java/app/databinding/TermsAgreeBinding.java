/*
 * Data binding for a terms-agreement layout with a toolbar include, a note, a RecyclerView and an
 * agree button. The constructor maps five slots, binds the included toolbar through bindToolbar,
 * hands the list, toolbar binding and button to the superclass and registers this binding on the
 * root. The dirty flags hold only a full-rebind bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class TermsAgreeBinding extends ContentBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The toolbar include takes slot 1, the note 2, the list 3 and the agree view 4; slot 0 is
        // the root.
        viewIds.put( R.id.toolbar, 1 );
        viewIds.put( R.id.tv_termsNote1, 2 );
        viewIds.put( R.id.rcAgreeTerms, 3 );
        viewIds.put( R.id.tv_agree, 4 );
    }

    public TermsAgreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private TermsAgreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        // tv_agree is cast to Button, so the layout must hold a Button, or a subclass, at that id.
        super(bindingComponent, view, (RecyclerView)shellView[3], TermsAgreeBinding.bindToolbar((View)shellView[1]), (Button)shellView[4] );
        // views without their own field are still type-checked
        CustomFontTextView termsNote = (CustomFontTextView) shellView[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout)shellView[0]).setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    // Binds the included toolbar layout; an absent include yields null.
    private static ImageBinding bindToolbar(View toolbarRoot) {
        // A null slot means the include was not found, and null is handed on to the superclass
        // instead of throwing.
        if ( toolbarRoot == null ) {
            return null;
        }
        // missingId always names the id about to be looked up, so the exception reports the first
        // view that is absent.
        int missingId = R.id.toolbar_img;
        ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById( toolbarRoot, R.id.toolbar_img );
        if ( toolbarImage != null ) {
            missingId = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(
                    toolbarRoot,
                    R.id.toolbar_title
            );
            // Worked case: an image is found but no title, so missingId is toolbar_title and the
            // message names it; with both found, only the image goes into the returned binding.
            if ( toolbarTitle != null ) {
                // Throws ClassCastException when the include's root is not a Toolbar, even though
                // the cast value is not used.
                Toolbar toolbar = (Toolbar) toolbarRoot;
                return new ImageBinding( toolbarImage );
            }
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException( message.concat(
                toolbarRoot.getResources().getResourceName(
                        missingId
                )
        ) );
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            // Example: hasPendingBindings is true from here until the next executeBindings resets
            // the flags.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
