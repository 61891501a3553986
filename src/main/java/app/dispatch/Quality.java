/*
 * Defines shared quality constants, each built from a number and a name, plus two lookups: a set
 * that isSupported checks and a list ranking the four concrete resolutions.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class Quality {
    public static final HashSet SUPPORTED_QUALITIES;
    @NonNull
    public static final QualityDescriptorImpl QUALITY_SD = new QualityDescriptorImpl(4, "SD");
    @NonNull
    public static final QualityDescriptorImpl QUALITY_HD = new QualityDescriptorImpl(5, "HD");
    @NonNull
    public static final QualityDescriptorImpl QUALITY_FHD = new QualityDescriptorImpl(6, "FHD");
    @NonNull
    public static final QualityDescriptorImpl QUALITY_UHD = new QualityDescriptorImpl(8, "UHD");
    @NonNull
    public static final QualityDescriptorImpl LOWEST = new QualityDescriptorImpl(0, "LOWEST");
    @NonNull
    public static final QualityDescriptorImpl HIGHEST = new QualityDescriptorImpl(1, "HIGHEST");
    @NonNull
    public static final QualityDescriptorImpl NONE = new QualityDescriptorImpl(-1, "NONE");
    public static final List<Quality> QUALITY_ORDER;

    static {
        // Static initializers run in textual order, so the constants above already exist here;
        // moving this block above them would fill both collections with nulls. NONE is left out,
        // so isSupported returns false for it.
        SUPPORTED_QUALITIES = new HashSet(Arrays.asList(new Quality[]{Quality.LOWEST, Quality.HIGHEST, Quality.QUALITY_SD, Quality.QUALITY_HD, Quality.QUALITY_FHD, Quality.QUALITY_UHD}));
        // Ranked UHD, FHD, HD, SD, the constructor numbers 8, 6, 5, 4 in descending order; LOWEST,
        // HIGHEST and NONE have no rank.
        QUALITY_ORDER = Arrays.asList(new Quality[]{Quality.QUALITY_UHD, Quality.QUALITY_FHD, Quality.QUALITY_HD, Quality.QUALITY_SD});
    }


    public static abstract class QualityDescriptor extends Quality {
        public QualityDescriptor() {
            super();
        }

        @NonNull
        public abstract String getName();

        public abstract int getLevel();
    }


    /**
     * Uses the set's equals and hashCode lookup, so only the shared constants or objects equal to
     * them pass.
     */
    public static boolean isSupported(@NonNull Quality quality) {
        return SUPPORTED_QUALITIES.contains(quality);
    }
}
