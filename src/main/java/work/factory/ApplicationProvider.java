package work.factory;

import android.app.Application;

import java.util.Objects;

import dagger.hilt.android.internal.Contexts;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationProvider implements Provider {

	@Override
	public Application get() {
		// Builds a fresh ApplicationContextModule on every call.
		return provideApplication(new ApplicationContextModule());
	}

	public static Application provideApplication(ApplicationContextModule module) {
		Application application = Contexts.getApplication(module.context);
		// Throws NullPointerException with this message when no Application is found for the
		// context.
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}
}
