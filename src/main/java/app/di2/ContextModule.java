/*
 * Provides the application Context held by Hilt's ApplicationContextModule, fetched through its
 * generated factory.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextModule {
  public static Context provideContext(ApplicationContextModule paramApplicationHolder) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(paramApplicationHolder);
    // A null from the factory throws NullPointerException here, so callers never receive null.
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
