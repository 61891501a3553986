/*
 * Binds one notification record to a card row. The title, date-time and message go to three text
 * views, the icon URL goes to an image loader, and the read state picks the row background and the
 * icon's opacity. setItem stores the record, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears those bits under the lock
 * and, when either is set, pulls every value from the record and pushes them all to the views in
 * one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class NotificationItemBinding2 extends ListItemBinding2  {

    /**
     * Only the guideline is found by id, into slot 6 of a 7-slot array. Slots 0 to 5 come from
     * layout tags, which is why the constructor clears the tags of those six views.
     */
    public static final  SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.gl_mid_vert, 6);
    }

    /**
     * Starts at -1, so the binding is pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public NotificationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The guideline is mapped but not bound
        Guideline midGuideline = (Guideline) bindings[6];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is kept apart from the 0x1 item bit so that
                // both fall under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.profile.GetAllNotificationsDto Notification) {
        // Only records the item; the views change when the requested rebind runs executeBindings,
        // so reading them right after this call can still show old values.
        this.item = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property id 70 changed; this value is a property id, not a
        // dirty bit.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean notificationRead = false;
        app.profile.GetAllNotificationsDto Notification = this.item;
        String notificationDateTime = null;
        java.lang.String notificationTitle = null;
        float NotificationisReadViewAlpha = 0f;
        java.lang.String notificationDetails = null;
        java.lang.String notificationUrl = null;
        android.graphics.drawable.Drawable notificationisReadTCardViewGetContextACDrawableNotificationisReadBgStrokeUnread = null;

        // The copy and the clear happen in one locked step, so a setItem that arrives mid-pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay in place: unread, null texts and a null icon
                // URL, so the row is drawn as unread with empty text views.
                if (Notification != null) {
                    notificationRead = Notification.isRead();
                    notificationDateTime = Notification.getDatetime();
                    notificationTitle = Notification.getTitle();
                    notificationDetails = Notification.getMessage();
                    notificationUrl = Notification.getIconUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationRead) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read notifications are dimmed
                NotificationisReadViewAlpha = ((notificationRead) ? (0.3f) : (1f));
                // AppCompatResources resolves the drawable from the row's context. For example, a
                // read item gets bg_rec_border_blue and alpha 0.3, while an unread or null item
                // gets bg_stroke_unread and alpha 1.
                notificationisReadTCardViewGetContextACDrawableNotificationisReadBgStrokeUnread = AppCompatResources.getDrawable(this.rootLayout.getContext(), (notificationRead) ? R.drawable.bg_rec_border_blue : R.drawable.bg_stroke_unread);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setBackground(notificationisReadTCardViewGetContextACDrawableNotificationisReadBgStrokeUnread);
            // The URL can be null when there is no item; how that case is shown is left to
            // loadImageWithBellPlaceholder.
            adapters.BindingAdaptersKt.loadImageWithBellPlaceholder(this.iconImage, notificationUrl);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same item leaves these views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, notificationDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, notificationDetails);
            // View.setAlpha exists from API 11 onward, so the alpha is only applied on builds at
            // or above that level.
            if(getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(NotificationisReadViewAlpha);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
