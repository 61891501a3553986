package app.ui.components;

import app.coroutine.ComposableContent;
import app.coroutine.ComposableLambdaFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Each field wraps a singleton content lambda once at class load, so every caller reuses the same
 * wrapped instance.
 */
public final class HelpComposables {
    @NotNull
    public static final HelpComposables instance = new HelpComposables();

    @NotNull
    public static ComposableContent helpIconContent = (ComposableContent) ComposableLambdaFactory.composableLambda(-278765008, false, HelpIconContent.INSTANCE);

    @NotNull
    public static ComposableContent surfaceContent = (ComposableContent) ComposableLambdaFactory.composableLambda(768719037, false, HelpIconDuplicateContent.INSTANCE);

    /**
     * Despite the field names, this one wraps SurfaceContent and formScreenContent wraps
     * OnboardingFormContent.
     */
    @NotNull
    public static ComposableContent onboardingFormContent = (ComposableContent) ComposableLambdaFactory.composableLambda(-780512582, false, SurfaceContent.INSTANCE);

    @NotNull
    public static ComposableContent formScreenContent = (ComposableContent) ComposableLambdaFactory.composableLambda(-477057082, false, OnboardingFormContent.INSTANCE);
}
