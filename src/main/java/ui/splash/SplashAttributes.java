/*
 * Theme attribute IDs marked @AttrRes for the splash-screen settings, held as compile-time ints
 * that are copied into any class reading them. The four windowSplashScreen attributes have
 * consecutive values, from 2130969943 to 2130969946.
 */
package ui.splash;

import androidx.annotation.AttrRes;

@SuppressWarnings("unused")
public final class SplashAttributes {

    @AttrRes public static final int postSplashScreenTheme = 2130969569;

    @AttrRes public static final int splashScreenIconSize = 2130969677;

    @AttrRes public static final int windowSplashScreenAnimatedIcon = 2130969943;

    @AttrRes public static final int windowSplashScreenAnimationDuration = 2130969944;

    @AttrRes public static final int windowSplashScreenBackground = 2130969945;

    @AttrRes public static final int windowSplashScreenIconBackgroundColor = 2130969946;

}
