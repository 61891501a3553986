/*
 * Abstract base that pairs a drawing hook with an optional no-argument callback. Subclasses
 * implement update against a DrawScope, and invokeCallback fires whatever the overridable getter
 * returns.
 */
package app.format;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CallbackHolder {
	
	@Nullable
	public Function0<Unit> callback;
	
	@Nullable
	public Function0<Unit> getCallback() {
		return callback;
	}
	
	public abstract void update(@NotNull final DrawScope scope);
	
	/**
	 * Does nothing when no callback is set, so callers need no null check of their own.
	 */
	public final void invokeCallback() {
		final Function0<Unit> callback = getCallback();
		if (callback != null) callback.invoke();
	}
	
	public void setCallback(@Nullable final Function0<Unit> callback) {
		this.callback = callback;
	}
	
}
