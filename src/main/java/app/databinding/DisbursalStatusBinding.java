/*
 * Binds eight values to the disbursal status card and turns the action text into the leading icon
 * and the card's visibility. Each typed setter stores its value, marks one dirty bit under the
 * object lock and requests a rebind. executeBindings then takes and clears the dirty mask in one
 * locked step and updates only the views whose bits are set. The action text picks one of three
 * drawables: pending for "Under Process", successful for "Successful", and failed for anything
 * else, null included.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.nordavex.app.R;

/**
 * Binds the disbursal status card. Dirty bits: 1 status, 2 secondLine, 4 description, 8
 * highlighted, 16 actionText, 32 footerText, 64 hint, 128 firstLine, 256 full refresh.
 * Higher bits are scratch flags used only inside executeBindings.
 */
public final class DisbursalStatusBinding extends SummaryBinding2 {
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 14 of the bindings
     * array; slots 0 to 8 hold the views whose binding tags the constructor clears.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll narrows the mask to 256.
     */
    public long mDirtyFlags = -1L;

    public DisbursalStatusBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Finds the 15 views of the layout under the root and passes them on as an array indexed
        // by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewIds));
    }

    private DisbursalStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts each slot to the type the base constructor expects; if the layout has another view
        // type at a slot, construction fails with ClassCastException.
        super(bindingComponent, view, (Button) bindings[13], (AppCompatImageView) bindings[11],
                (ImageView) bindings[14], (AppCompatImageView) bindings[7], (CardView) bindings[8],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6]);
        // type checks for mapped views the base class does not keep
        ConstraintLayout cslMain = (ConstraintLayout) bindings[10];
        CardView cvMid = (CardView) bindings[12];
        ConstraintLayout mainView = (ConstraintLayout) bindings[9];
        // Clears the binding tags on the bound views and the root now that they have been resolved
        // into fields.
        this.leadingIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.firstLineView.setTag(null);
        this.secondLineView.setTag(null);
        this.footerView.setTag(null);
        // Registers this binding on the root so it can be fetched back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit and requests the first pass, so every view gets its initial
        // value.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.mainView, 9);
        sViewIds.put(R.id.csl_main, 10);
        sViewIds.put(R.id.cancel, 11);
        sViewIds.put(R.id.cv_mid, 12);
        sViewIds.put(R.id.btn_got_it, 13);
        sViewIds.put(R.id.iv_banner, 14);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        // Reads the mask under the same lock the setters use.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; every view update in executeBindings tests a mask
            // that includes 256, so all views are rewritten.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask together means a setter running during this pass marks a
        // new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every field is read whatever bits are dirty; only the mask tests below decide which
        // views change.
        String status2 = this.status;
        String secondLine2 = this.secondLine;
        String description2 = this.description;
        Boolean highlighted2 = this.highlighted;
        String actionText2 = this.actionText;
        String footerText2 = this.footerText;
        String statusColor2 = this.hint;
        String firstLine2 = this.firstLine;
        int cardVisibility = 0;
        boolean isUnderProcess;
        boolean isSuccessful;
        // 284 covers full refresh, actionText, highlighted and description, which are every input
        // to the icon and the card visibility. Bits from 512 upward are set only inside this
        // method and record which branch each derived value took.
        if ((dirtyFlags & 284) != 0) {
            long iconFlags = dirtyFlags & 272;
            // isUnderProcess is computed here only when actionText or full refresh is dirty;
            // otherwise it stays false until the not-successful branch below reads it again.
            if (iconFlags != 0) {
                if (actionText2 != null) {
                    isUnderProcess = actionText2.equals("Under Process");
                } else {
                    isUnderProcess = false;
                }
                if (iconFlags != 0) {
                    if (isUnderProcess) {
                        // 4194304 records under process and 2097152 records not under process;
                        // only 2097152 lets the successful or failed drawable be chosen.
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
            } else {
                isUnderProcess = false;
            }
            if (actionText2 != null) {
                isSuccessful = actionText2.equals("Successful");
            } else {
                isSuccessful = false;
            }
            if ((dirtyFlags & 284) != 0) {
                if (isSuccessful) {
                    // 262144 records successful and 131072 records not successful.
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            // On the not-under-process path, 1048576 marks successful and 524288 marks neither
            // state, which leads to the failed drawable.
            if ((dirtyFlags & 2097152) != 0) {
                if (isSuccessful) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
        } else {
            isUnderProcess = false;
            isSuccessful = false;
        }
        Drawable drawable = null;
        Drawable statusDrawable;
        if ((dirtyFlags & 655360) != 0) {
            // In a pass where only description or highlighted changed, isUnderProcess is still
            // false at this point, so it is read again from actionText before the card decision.
            if ((dirtyFlags & 131072) != 0) {
                if (actionText2 != null) {
                    isUnderProcess = actionText2.equals("Under Process");
                }
                if ((dirtyFlags & 272) != 0) {
                    if (isUnderProcess) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
            }
            long failedFlags = dirtyFlags & 524288;
            if (failedFlags != 0) {
                boolean isFailed = actionText2 != null ? actionText2.equals("Failed") : false;
                if (failedFlags != 0) {
                    dirtyFlags |= isFailed ? 65536 : 32768;
                }
                // Any action text that is neither "Successful" nor "Under Process" gets the failed
                // drawable here, whether it is "Failed", another string or null; isFailed only
                // sets a scratch bit.
                statusDrawable = AppCompatResources.getDrawable(this.leadingIcon.getContext(), R.drawable.disburseral_failed);
            } else {
                statusDrawable = null;
            }
        } else {
            statusDrawable = null;
        }
        long stateFlags = dirtyFlags & 284;
        int showCard = 1;
        boolean isSuccessfulOrUnderProcess;
        // isSuccessfulOrUnderProcess decides whether the card may be shown; 1024 records yes and
        // 512 records no.
        if (stateFlags != 0) {
            if (isSuccessful) {
                isSuccessfulOrUnderProcess = true;
            } else {
                isSuccessfulOrUnderProcess = isUnderProcess;
            }
            if (stateFlags != 0) {
                if (isSuccessfulOrUnderProcess) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            isSuccessfulOrUnderProcess = false;
        }
        // showCard drops to 0 when neither state matches or description is null; an empty but
        // non-null description still counts.
        if ((dirtyFlags & 1024) == 0 || description2 == null) {
            showCard = 0;
        }
        // The successful drawable replaces the failed one only on the not-under-process path. With
        // 2097152 clear, statusDrawable is reset to null and the pending drawable is used instead.
        if ((dirtyFlags & 2097152) != 0) {
            if (isSuccessful) {
                statusDrawable = AppCompatResources.getDrawable(this.leadingIcon.getContext(), R.drawable.disburseral_sucessfull);
            }
        } else {
            statusDrawable = null;
        }
        long showFlags = dirtyFlags & 284;
        if (showFlags != 0) {
            if (!isSuccessfulOrUnderProcess) {
                showCard = 0;
            }
            if (showFlags != 0) {
                if (showCard != 0) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        } else {
            showCard = 0;
        }
        // Worked example: "Under Process" sets 4194304 and 131072, skips both drawable branches
        // and picks the pending drawable. "Successful" sets 2097152 and 1048576 and picks the
        // successful drawable. "Failed" sets 2097152, 131072 and 524288 and keeps the failed
        // drawable.
        Drawable iconDrawable = (dirtyFlags & 272) != 0
                ? isUnderProcess ? AppCompatResources.getDrawable(this.leadingIcon.getContext(), R.drawable.disburseral_pending) : statusDrawable : drawable;
        boolean isHighlighted;
        // highlighted is read only when the card may be shown; a null Boolean unboxes to false.
        if ((dirtyFlags & 4096) != 0) {
            isHighlighted = ViewDataBinding.safeUnbox(highlighted2);
        } else {
            isHighlighted = false;
        }
        long highlightFlags = dirtyFlags & 284;
        if (highlightFlags != 0) {
            if (showCard == 0) {
                isHighlighted = false;
            }
            if (highlightFlags != 0) {
                dirtyFlags |= isHighlighted ? 16384 : 8192;
            }
            // The card is VISIBLE (0) only when highlighted is also true, otherwise GONE (8).
            // Example: "Under Process", description "x" and highlighted true give 0; the same
            // values with highlighted null give 8.
            if (!isHighlighted) {
                cardVisibility = 8;
            }
        }
        // Each view is written only when its own bit or full refresh is dirty: 272 for actionText,
        // 284 for the card inputs, 384 for firstLine, 288 for footerText, 257 for status, 258 for
        // secondLine and 320 for hint.
        if ((dirtyFlags & 272) != 0) {
            this.leadingIcon.setImageDrawable(iconDrawable);
            // The raw action text goes into firstLineView, while firstLine itself is shown in
            // titleView below.
            TextViewBindingAdapter.setText(this.firstLineView, actionText2);
        }
        if ((284 & dirtyFlags) != 0) {
            this.cardView.setVisibility(cardVisibility);
        }
        if ((384 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, firstLine2);
        }
        if ((288 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, footerText2);
        }
        if ((257 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, status2);
        }
        if ((258 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.secondLineView, secondLine2);
        }
        if ((dirtyFlags & 320) != 0) {
            TextViewBindingAdapter.setText(this.footerView, statusColor2);
        }
    }

    @Override
    public final void setStatus(String str) {
        // Stores into status, which is shown in descriptionView.
        this.status = str;
        synchronized (this) {
            // Every setter stores its value, marks its bit under the lock, notifies observers of
            // the property and then asks for a rebind. Bits from several setter calls accumulate
            // until one pass clears them.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setFirstLine(String str) {
        this.firstLine = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setActionText(String str) {
        this.actionText = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setFooterText(String str) {
        this.footerText = str;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setSecondLine(String str) {
        this.secondLine = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setHint(String str) {
        // Stores into hint, which is shown as text in footerView.
        this.hint = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setHighlighted(Boolean value) {
        // A null value is accepted; executeBindings treats it as false.
        this.highlighted = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
