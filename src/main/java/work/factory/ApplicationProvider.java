package work.factory;

import android.app.Application;

import java.util.Objects;

import contexts.ContextUtils;
import javax.inject.Provider;
import modules.ApplicationHolder;

public final class ApplicationProvider implements Provider {

	@Override
	public Application get() {
		// Builds a fresh ApplicationHolder on every call.
		return provideApplication(new ApplicationHolder());
	}

	public static Application provideApplication(ApplicationHolder module) {
		Application application = ContextUtils.getApplication(module.context);
		// Throws NullPointerException with this message when no Application is found for the
		// context.
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}
}
