/*
 * Holds one ComposableLambda built at class load from DialogContentLambda.INSTANCE, so composition
 * reuses a single lambda object.
 */
package app.security2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class DialogComposables {
    @NotNull
    public static final DialogComposables INSTANCE = new DialogComposables();
    /**
     * The integer is the composable's group key; false marks the lambda as not tracked.
     */
    @NotNull
    public static ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, DialogContentLambda.INSTANCE);
}
