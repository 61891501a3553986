/*
 * Provider for a ConnectivityInterceptor. Each get() pulls a Context and a PreferenceManager from
 * their providers and passes both to NetworkModule.provideHttpInterceptor. It throws
 * NullPointerException if the module returns null. Nothing is stored between calls apart from the
 * two providers.
 */
package app.network2;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

import network.interceptor.ConnectivityInterceptor;

import prefs.PreferenceManager;

public final class HttpAuthInterceptorFactory implements Provider<ConnectivityInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public HttpAuthInterceptorFactory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // Both dependencies are resolved anew on every call, in the order context then preferences.
    return provideHttpInterceptor(contextProvider.get(), preferenceManagerProvider.get());
  }

  public static HttpAuthInterceptorFactory create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new HttpAuthInterceptorFactory(contextProvider, preferenceManagerProvider);
  }

  /**
   * This can be called directly with dependencies that are already resolved, which bypasses the
   * providers entirely while keeping the same null check.
   */
  public static ConnectivityInterceptor provideHttpInterceptor(Context context,
      PreferenceManager preferenceManager) {
    ConnectivityInterceptor interceptor = NetworkModule.INSTANCE.provideHttpInterceptor(context, preferenceManager);
    Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
