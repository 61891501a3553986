package ui.layout;

import app.ui.density.PackedComparisons;
import app.ui.density.PackedValues;

public final class SizeClassifier {

    // Maps the packed unit type of the default value to 0, 1 or 2.
    public static final int classify() {
        long dpSize = PackedValues.pack(0L);
        // 4294967296L is 1L << 32 and 8589934592L is 2L << 32; any other packed value yields 2.
        return PackedComparisons.equal(dpSize, 4294967296L)
                ? 0
                : PackedComparisons.equal(dpSize, 8589934592L) ? 1 : 2;
    }

}
