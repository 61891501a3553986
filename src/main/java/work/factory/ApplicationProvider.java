/*
 * Supplies the Application through a javax.inject Provider by resolving it from the context held
 * in an ApplicationContextModule.
 */
package work.factory;

import android.app.Application;

import java.util.Objects;

import dagger.hilt.android.internal.Contexts;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationProvider implements Provider {

	private final ApplicationContextModule module;

	public ApplicationProvider(ApplicationContextModule module) {
		this.module = module;
	}

	@Override
	public Application get() {
		// Looks the application up in the module given at construction, which holds its context.
		return provideApplication(module);
	}

	/**
	 * The method is static, so it can be used without a provider instance. If
	 * Contexts.getApplication yields null, it throws NullPointerException with the given message,
	 * so callers never receive null.
	 */
	public static Application provideApplication(ApplicationContextModule module) {
		Application application = Contexts.getApplication(module.context);
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}
}
