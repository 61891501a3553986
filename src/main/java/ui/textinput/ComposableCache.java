/*
 * Holds one composable lambda, built once when the class loads from a fixed integer key and the
 * stateless ContentComposable singleton. ContentComposable turns the generic two-argument invoke
 * into a typed (Composer, int) call and returns Unit.
 */
package ui.textinput;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
public final class ComposableCache {

  @NotNull
  public static final ComposableCache INSTANCE = new ComposableCache();
  @NotNull
  public static ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-1495080691, false,
			ContentComposable.INSTANCE);

public static final class ContentComposable extends Lambda implements Function2 {

	public static final ContentComposable INSTANCE = new ContentComposable();

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// The group is skipped only when (changed & 11) equals 2 and the composer reports skipping;
		// otherwise the body runs.
		if ((changed & 11) != 2 || !composer.getSkipping()) {
			boolean traceInProgress = ComposerKt.isTraceInProgress();
		} else {
            composer.skipToGroupEnd();
        }
	}

	/**
	 * super(2) declares an arity of two, matching Function2.
	 */
	public ContentComposable() {
        super(2);
	}
}

}
