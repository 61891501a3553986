package app.ui.components;

import app.coroutine.ComposableContent;
import app.coroutine.ComposableLambdaFactory;

import org.jetbrains.annotations.NotNull;

public final class BackButtonComposables {
    @NotNull
    public static final BackButtonComposables instance = new BackButtonComposables();

    /**
     * Built once at class load, so every back button shares the same wrapped BackButtonContent.
     */
    @NotNull
    public static ComposableContent backButtonContent = (ComposableContent) ComposableLambdaFactory.composableLambda(588068706, false, BackButtonContent.INSTANCE);
}
