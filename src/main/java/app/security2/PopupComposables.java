/*
 * Holds one ComposableLambda built at class load from PopupContentLambda.INSTANCE, so composition
 * reuses a single lambda object.
 */
package app.security2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PopupComposables {
    @NotNull
    public static final PopupComposables INSTANCE = new PopupComposables();
    /**
     * The integer is the composable's group key; false marks the lambda as not tracked.
     */
    @NotNull
    public static ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(210148896, false, PopupContentLambda.INSTANCE);
}
