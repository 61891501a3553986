package richpush;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import q70.p0_2;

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
        // Each V2 set holds the same names as its original. Carousel sets are the basic sets plus
        // imageCarousel and imageBannerText.
        basicTemplateNames = p0_2.c(new String[]{"stylizedBasic", "imageBanner", "timer", "timerWithProgressbar"});
        carouselTemplateNames = p0_2.c(new String[]{"stylizedBasic", "imageCarousel", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar"});
        basicTemplateNamesV2 = p0_2.c(new String[]{"stylizedBasic", "imageBanner", "timer", "timerWithProgressbar"});
        carouselTemplateNamesV2 = p0_2.c(new String[]{"stylizedBasic", "imageCarousel", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar"});
    }
}
