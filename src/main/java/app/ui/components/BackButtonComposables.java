/*
 * Holds a singleton and one composable lambda wrapping BackButtonContent, built once at class load
 * with a fixed key and tracking off.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BackButtonComposables {
    @NotNull
    public static final BackButtonComposables instance = new BackButtonComposables();

    @NotNull
    public static ComposableLambda backButtonContent = ComposableLambdaKt.composableLambdaInstance(588068706, false, BackButtonContent.INSTANCE);
}
