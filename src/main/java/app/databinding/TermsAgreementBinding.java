/*
 * Data binding for an agreement screen with a toolbar, a contract web view and accept and decline
 * texts. The private constructor passes the accept text, decline text and web view to the
 * superclass, then resolves the included toolbar. The toolbar may be absent, but if present it
 * must contain a toolbar_title child or construction fails. The layout binds no data, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;
/**
 * Binding for the agreement screen: toolbar, contract web view and accept/decline actions.
 */
public final class TermsAgreementBinding extends BaseWebViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tv_Agreement, 2);
        viewIds.put(R.id.web_view_contract, 3);
        viewIds.put(R.id.csl_button_layout, 4);
        viewIds.put(R.id.tv_decline, 5);
        viewIds.put(R.id.tv_accept, 6);
    }

    public TermsAgreementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TermsAgreementBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from argument order: accept is at slot 6, decline at 5 and the web
        // view at 3.
        super(bindingComponent, root, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.webkit.WebView) bindings[3]);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        final androidx.constraintlayout.widget.ConstraintLayout buttonLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        final androidx.appcompat.widget.Toolbar toolbar;
        final android.widget.TextView toolbarTitle;
        // The included toolbar must contain its title view
        missingId: {
            // An absent toolbar slot is allowed: both locals are set to null and the title check
            // is skipped.
            if (bindings[1] == null) {
                toolbar = null;
                toolbarTitle = null;
                break missingId;
            }
            android.view.View inner = (android.view.View) bindings[1];
            int id = R.id.toolbar_title;
            // The search runs inside the toolbar view, not the screen root, so a title elsewhere
            // in the layout does not count.
            toolbarTitle = (android.widget.TextView) ViewBindings.findChildViewById(inner, R.id.toolbar_title);
            if (toolbarTitle == null) {
                String missingId = inner.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The cast happens only after the title is found, so the toolbar slot must hold a
            // Toolbar or this throws ClassCastException.
            toolbar = (androidx.appcompat.widget.Toolbar) inner;
        }
        final android.widget.TextView acceptButton = (android.widget.TextView) bindings[6];
        final com.nordavex.app.foundationui.CustomFontTextView agreementTitle = (com.nordavex.app.foundationui.CustomFontTextView) bindings[2];
        final android.widget.TextView declineButton = (android.widget.TextView) bindings[5];
        final android.webkit.WebView webView = (android.webkit.WebView) bindings[3];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings resets the flag to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
