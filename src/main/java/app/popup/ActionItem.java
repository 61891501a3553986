/*
 * Holder for one popup entry that QuickActionPopup.addAction reads. position becomes the click
 * action id, and the other fields style the row.
 */
package app.popup;

import android.graphics.drawable.Drawable;

/**
 * Action item, displayed as menu with icon and text.
 */
public final class ActionItem {

    public Drawable icon;
    public String text;
    public int position;
    public int textColor;
    public boolean iconVisible;

    public ActionItem(int position, String text, Drawable icon, boolean iconVisible, int textColor) {
        this.text = text;
        this.icon = icon;
        this.position = position;
        this.iconVisible = iconVisible;
        this.textColor = textColor;
    }

    public ActionItem() {
        // The no-arg form has position -1, no text or icon and a hidden icon, so addAction hides
        // both views.
        this(-1, null, null, false,-1);
    }
}
