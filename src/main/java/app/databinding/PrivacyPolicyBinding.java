/*
 * Concrete data binding for a layout made of an included top-bar binding and a WebView, with no
 * variables of its own. It registers the top bar as a contained binding, forwards invalidation and
 * pending checks to it, and runs the top bar's bindings on each pass. A top-bar change with field
 * id 0 sets bit 0 here, and executeBindings clears the flags before executing the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class PrivacyPolicyBinding extends WebViewLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 3 is the total slot count: the root at 0, the included top bar at 1 and the WebView at
        // 2. The include is declared on root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_rightbutton"}
            , new int[] {1}
            , new int[] {R.layout.top_bar_rightbutton});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wv_privacy_policy, 2);
    }

    public PrivacyPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
    }
    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 arrives as a binding object rather than a view because sIncludes lists it as an
        // included layout.
        super(bindingComponent, root
            , (TopBarRightButtonBinding) bindings[1]
            , (WebView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the top bar, whose bindings are then run from
        // executeBindings here.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated too, so both refresh on the next pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, even when this binding's own flags
        // are clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarRightButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(TopBarRightButtonBinding TopBar, int fieldId) {
        // Only property id 0 from the top bar dirties this binding; other ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All flags are cleared without being tested, because this binding sets nothing itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings as part of this pass.
        executeBindingsOn(topBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 1 alone.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
