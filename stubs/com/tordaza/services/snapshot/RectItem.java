// Stand-in for the TordaZa session-recording SDK's com.tordaza.services.snapshot.RectItem (no registry serves
// it), written from the recorder code the tree keeps in com.tordaza.services: a masked area holding its own copy
// of the rectangle.
package com.tordaza.services.snapshot;

import android.graphics.Rect;

import com.tordaza.services.screenshot.ItemRect;

final class RectItem implements ItemRect {
    private final Rect rect;

    RectItem(Rect rect) {
        this.rect = new Rect(rect);
    }

    RectItem(ItemRect item) {
        this(item.getRect());
    }

    @Override
    public Rect getRect() {
        return rect;
    }
}
