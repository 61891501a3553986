/*
 * Holds four composable lambdas, each built once at class load with a fixed key and tracking off.
 * helpIconContent wraps HelpIconContent, surfaceContent wraps HelpIconDuplicateContent,
 * onboardingFormContent wraps SurfaceContent and formScreenContent wraps OnboardingFormContent.
 * These nest: OnboardingFormContent passes onboardingFormContent to its top bar, and
 * SurfaceContent passes surfaceContent to its icon button.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class HelpComposables {
    @NotNull
    public static final HelpComposables instance = new HelpComposables();

    @NotNull
    public static ComposableLambda helpIconContent = ComposableLambdaKt.composableLambdaInstance(-278765008, false, HelpIconContent.INSTANCE);

    @NotNull
    public static ComposableLambda surfaceContent = ComposableLambdaKt.composableLambdaInstance(768719037, false, HelpIconDuplicateContent.INSTANCE);

    @NotNull
    public static ComposableLambda onboardingFormContent = ComposableLambdaKt.composableLambdaInstance(-780512582, false, SurfaceContent.INSTANCE);

    @NotNull
    public static ComposableLambda formScreenContent = ComposableLambdaKt.composableLambdaInstance(-477057082, false, OnboardingFormContent.INSTANCE);
}
