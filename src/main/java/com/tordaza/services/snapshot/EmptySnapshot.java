/*
 * A ViewNode with no view behind it: its bounds come out as an empty Rect, so isDegenerate is true
 * and isValid false, and findViewCapture returns null, so hasGeometry is false. As a modal node it
 * makes ScreenshotCapturer skip the modal layer; as a root node it sends the window copy straight
 * to drawSnapshot.
 */
package com.tordaza.services.snapshot;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordaza.services.screenshot.ItemRect;
import com.tordaza.services.screenshot.SnapshotUtils;
import com.tordaza.services.screenshot.ViewNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmptySnapshot implements ViewNode {
    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final Rect getBounds() {
        return SnapshotUtils.viewBounds(this);
    }

    @NonNull
    @Override
    public final List<ItemRect> getMaskRects() {
        // A new empty list on every call, so drawRects paints nothing for this node.
        return Collections.unmodifiableList(new ArrayList<>());
    }

    @Override
    public final boolean isFlagged() {
        return false;
    }

    @Override
    public final boolean tracksTouchables() {
        return false;
    }

    @Override
    public final float getDimAmount() {
        // -1 marks an unset dim amount, which drawSnapshot treats as no overlay.
        return -1.0f;
    }

    @NonNull
    @Override
    public final String getTouchableIds() {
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
    public final com.tordaza.recording.hierarchy.model.element.ViewCapture findViewCapture() {
        return null;
    }

    @Override
    public final boolean hasGeometry() {
        return SnapshotUtils.hasGeometry(this);
    }
}
