/*
 * Static sets of template names: one basic set and one carousel set in each of two versions.
 */
package richpush;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class TemplateTypes {
    @NotNull
    public static final Set<String> basicTemplateNames;
    @NotNull
    public static final Set<String> carouselTemplateNames;
    @NotNull
    public static final Set<String> basicTemplateNamesV2;
    @NotNull
    public static final Set<String> carouselTemplateNamesV2;

    static {
        // Every basic name is also in the carousel set, which adds imageCarousel and
        // imageBannerText.
        basicTemplateNames = SetsKt.setOf(new String[]{"stylizedBasic", "imageBanner", "timer", "timerWithProgressbar"});
        carouselTemplateNames = SetsKt.setOf(new String[]{"stylizedBasic", "imageCarousel", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar"});
        // The V2 sets hold the same names as the first ones but are separate sets, so changing one
        // list here leaves the other as it is.
        basicTemplateNamesV2 = SetsKt.setOf(new String[]{"stylizedBasic", "imageBanner", "timer", "timerWithProgressbar"});
        carouselTemplateNamesV2 = SetsKt.setOf(new String[]{"stylizedBasic", "imageCarousel", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar"});
    }
}
