/*
 * Data-binding implementation for a bank accounts screen whose layout includes a toolbar layout.
 * Each typed setter stores a string, marks its dirty bit under the object lock, announces the
 * property change and requests a rebind. executeBindings later takes and clears the bits, writes
 * only the changed texts into the three text views, and then lets the included toolbar binding run
 * its own pending work. The toolbar binding is linked in the constructor and gets the same
 * lifecycle owner and invalidations as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

/**
 * Dirty bits: 1 is a change in the included toolbar, 2 is footer, 4 is header, 8 is title, and
 * 16 forces a full refresh.
 */
public final class BankAccountsBinding extends FaqListBinding2 {
    public static final ViewDataBinding.IncludedLayouts SCOPE_INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * full-refresh bit alone.
     */
    public long dirtyFlags = -1L;

    static {
        SCOPE_INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The root, slot 0, includes layout_semi_toolbar_account_list as slot 4. That slot is cast
        // to toolbar below.
        SCOPE_INCLUDES.setIncludes(0, new String[]{"layout_semi_toolbar_account_list"}, new int[]{4}, new int[]{R.layout.layout_semi_toolbar_account_list});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.csl_top, 5);
        VIEW_IDS.put(R.id.cv_main, 6);
        VIEW_IDS.put(R.id.csl_mid, 7);
        VIEW_IDS.put(R.id.tv_upload_label, 8);
        VIEW_IDS.put(R.id.tv_supported_label, 9);
        VIEW_IDS.put(R.id.recyclerView, 10);
        VIEW_IDS.put(R.id.btn_update_bank, 11);
    }

    public BankAccountsBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree and returns a twelve-entry array indexed by slot: 0
        // is the root, 1 to 3 are text views, 4 is the included toolbar, and 5 to 11 are the views
        // listed in VIEW_IDS.
        this(component, view, mapBindings(component, view, 12, SCOPE_INCLUDES, VIEW_IDS));
    }

    private BankAccountsBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (Button) os[11], (RecyclerView) os[10], (ImageTextBinding3) os[4], (TextView) os[3], (TextView) os[2], (TextView) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        setContainedBinding(this.toolbar);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on that view return this
        // object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitleText(String value) {
        // The field is written before the bit is set, so any pass that sees the bit reads the new
        // value.
        this.titleText = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass marks work for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String footer = this.footerText;
        String subtitle = this.headerText;
        String bankAccountsText = null;
        String title = this.titleText;
        // Each mask is one variable's bit plus 16. For example, after setHeaderText alone flags is
        // 4: 4 & 20 is nonzero, so titleView is rewritten, while 4 & 18 and 4 & 24 are zero, so
        // the other two views keep their text. After invalidateAll flags is 16, and all three
        // masks match.
        long footerFlags = flags & 18;
        long subtitleFlags = flags & 20;
        if (subtitleFlags != 0) {
            // setHeaderText stores headerText, and its value ends up in titleView through the
            // bank_accounts format.
            bankAccountsText = String.format(this.titleView.getResources().getString(R.string.bank_accounts), subtitle);
        }

        long titleFlags = flags & 24;

        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, bankAccountsText);
        }

        if (titleFlags != 0) {
            // The title goes to subtitleView, and the footer below goes to footerView.
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }

        if (footerFlags != 0) {
            TextViewBindingAdapter.setText(this.footerView, footer);
        }

        // Runs on every pass, whatever the bits, so the toolbar's pending changes are applied
        // together with this layout's.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has bits set or if the included toolbar still has
            // work waiting.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 16 alone is in all three masks, so other bits would add
            // nothing. The toolbar is invalidated as well, so a full refresh covers it too.
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ImageTextBinding3 binding = (ImageTextBinding3) object;
        // Bit 1 is in no mask. It only schedules a pass, whose last step refreshes toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setFooterText(String value) {
        this.footerText = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setHeaderText(String value) {
        this.headerText = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
