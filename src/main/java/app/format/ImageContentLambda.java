/*
 * Wraps a response object as a four-argument composable body that renders the response's content
 * through SdkRegistry.render. The body ignores both float arguments.
 */
package app.format;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
public final class ImageContentLambda extends Lambda implements Function4 {
	
	public final TicketApiResponse image;
	
	public ImageContentLambda(TicketApiResponse image) {
		super(4);
		this.image = image;
	}
	
	@Override
	public Object invoke(Object f, Object f2, Object composer, Object i) {
		invoke(((Number) f).floatValue(), ((Number) f2).floatValue(), (Composer) composer, ((Number) i).intValue());
		return Unit.INSTANCE;
	}
	
	public final void invoke(float f, float f2, Composer composer, int i) {
		// Uses the same skip rule as the size adapter: when the flags masked with 11 equal 2 and
		// the composer is skipping, nothing is rendered.
		if ((i & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
		else {
			boolean traceInProgress = ComposerKt.isTraceInProgress();
			SdkRegistry.render(image.content, null, composer, 0, 2);
		}
	}
	
}
