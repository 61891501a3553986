/*
 * Identity transform on one profile: convert only packs the four components into a long using the
 * inherited colorSpace.
 */
package app.color;

import app.graphics.ColorUtils;

public final class ColorConverter extends ColorTransform {
    public ColorConverter(ColorProfile profile) {
        super(profile, profile, 1);
    }

    @Override
    public final long convert(float f, float f2, float f3, float f4) {
        return ColorUtils.packColor(f, f2, f3, f4, this.colorSpace);
    }
}
