/*
 * Adapts a four-argument composable that takes a width and a height into the two-argument
 * (Composer, int) form used for content. It feeds the composable the width and height read from
 * the AppConfig's size on each call.
 */
package app.format;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
public final class ComposableContentLambda extends Lambda implements Function2 {
	
	public final Function4<Float, Float, Composer, Integer, Unit> composable;
	
	public final AppConfig config;
	
	public ComposableContentLambda(Function4<? super Float, ? super Float, ? super Composer, ? super Integer, Unit> composable, AppConfig config) {
		super(2);
		this.composable = (Function4<Float, Float, Composer, Integer, Unit>) composable;
		this.config = config;
	}
	
	/**
	 * The generic entry point unboxes the composer and the flags, delegates to the typed overload,
	 * and returns Unit.
	 */
	@Override
	public Object invoke(Object composer, Object i) {
		invoke((Composer) composer, ((Number) i).intValue());
		return Unit.INSTANCE;
	}
	
	public final void invoke(Composer composer, int i) {
		// When the flags masked with 11 equal 2 and the composer reports it can skip, the group is
		// skipped and the wrapped composable is not called at all.
		if ((i & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
		else {
			boolean traceInProgress = ComposerKt.isTraceInProgress();
			composable.invoke(config.size.width, config.size.height, composer, 0);
		}
	}
	
}
