/*
 * Adapts a captured view structure to ViewNode: the node's view is the root of the structure's
 * view, its bounds are that root's screen rectangle, and its mask rects come from the Rect list
 * given at construction. Flags, dim amount and the view capture are read from the SnapshotData.
 * getTouchableIds builds a short label from the resource-id names of the root's first touchable
 * views.
 */
package com.tordaza.services.snapshot;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordaza.recording.hierarchy.CaptureManager;
import com.tordaza.recording.hierarchy.model.element.CaptureElement;
import com.tordaza.recording.hierarchy.model.element.ViewCapture;
import com.tordaza.recording.hierarchy.model.element.view.SnapshotData;
import com.tordaza.recording.hierarchy.model.element.view.SnapshotMeta;
import com.tordaza.services.screenshot.ItemRect;
import com.tordaza.services.screenshot.SnapshotUtils;
import com.tordaza.services.screenshot.ViewNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ViewSnapshot implements ViewNode {
    private final SnapshotData root;
    private final View rootView;
    private final List<ItemRect> items;

    public ViewSnapshot(@NonNull SnapshotData viewStructure, List<Rect> list) {
        this.root = viewStructure;
        // The root view, not the structure's own view, backs getView and therefore the bounds and
        // the touchables.
        this.rootView = viewStructure.getView().getRootView();
        this.items = toItems(list);
    }

    /**
     * Returns the part after ":id/", e.g. "app:id/login_button" becomes "login_button"; the result
     * is null when the view has no id or when getResourceName throws, because the assignment never
     * happens.
     */
    private static String viewName(View view) {
        if (view == null) {
            return null;
        }
        String name = null;
        try {
            if (view.getId() != View.NO_ID) {
                name = view.getResources().getResourceName(view.getId());
                int index = name.indexOf(":id/");
                name = name.substring(index + 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    @NonNull
    private static List<ItemRect> toItems(@NonNull List<Rect> list) {
        List<ItemRect> result = new ArrayList<>();
        for (Rect rect : list) {
            result.add(new RectItem(rect));
        }
        return result;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final Rect getBounds() {
        return SnapshotUtils.viewBounds(this);
    }

    @NonNull
    @Override
    public final List<ItemRect> getMaskRects() {
        List<ItemRect> copy = new ArrayList<>();
        List<ItemRect> snapshot = Collections.unmodifiableList(this.items);
        for (ItemRect item : snapshot) {
            copy.add(new RectItem(item));
        }
        return Collections.unmodifiableList(copy);
    }

    @Override
    public final boolean isFlagged() {
        return this.root.isFlagged();
    }

    @Override
    public final boolean tracksTouchables() {
        return this.root.tracksTouchables();
    }

    @Override
    public final float getDimAmount() {
        // The SnapshotData is read through its SnapshotMeta fields; -1 marks an unset dim amount.
        SnapshotMeta meta = this.root;
        if (meta.hasDimAmount) {
            return meta.dimAmount;
        }
        return -1.0f;
    }

    @Override
    public final String getTouchableIds() {
        // Only when the structure tracks touchables: joins the names of at most the first three
        // touchables, each followed by a dash, e.g. "ok-cancel-null-" when the third has no id,
        // then cuts the text to 90 characters plus "..." and trims surrounding whitespace.
        String accum = "";
        if (this.root.tracksTouchables()) {
            View view = this.rootView;
            if (view == null) {
                return "";
            }
            ArrayList touchables = view.getTouchables();
            for (int i = 0; i < touchables.size(); i++) {
                if (i == 3) {
                    break;
                }
                String name = viewName((View) touchables.get(i));
                accum = accum.concat(name + "-");
            }
            if (accum.length() > 90) {
                accum = accum.substring(0, 90) + "...";
            }
            return accum.trim();
        }
        return "";
    }

    @Override
    public final boolean isValid() {
        return SnapshotUtils.isValid(this);
    }

    @Override
    public final boolean isDegenerate() {
        return SnapshotUtils.isDegenerate(this);
    }

    @Override
    public final ViewCapture findViewCapture() {
        List<CaptureElement> tree = CaptureManager.collectElements(this.root);
        for (CaptureElement captureElement : tree) {
            if (captureElement instanceof ViewCapture) {
                return (ViewCapture) captureElement;
            }
        }
        return null;
    }

    @Override
    public final boolean hasGeometry() {
        return SnapshotUtils.hasGeometry(this);
    }
}
