/*
 * Holds the values for one captured frame: an id, a visibility flag, its bounds and the
 * SnapshotSource whose root and modal nodes ScreenshotCapturer draws. The bounds Rect is stored
 * and returned as the same object, so a caller who changes it changes what this snapshot reports.
 */
package com.tordaza.services.snapshot;

import android.graphics.Rect;

import com.tordaza.services.screenshot.BoundsUtils;
import com.tordaza.services.screenshot.SnapshotNode;
import com.tordaza.services.screenshot.SnapshotSource;

public final class FrameSnapshot implements SnapshotNode {
    private final int id;
    private final Rect bounds;
    private final boolean visible;
    private final SnapshotSource source;

    public FrameSnapshot(int id, boolean visible, Rect bounds, SnapshotSource source) {
        this.id = id;
        this.bounds = bounds;
        this.visible = visible;
        this.source = source;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final SnapshotSource getSource() {
        return this.source;
    }

    @Override
    public final Rect getBounds() {
        return this.bounds;
    }

    @Override
    public final boolean isEmptyBounds() {
        return BoundsUtils.isEmptyBounds(this);
    }
}
