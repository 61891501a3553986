/*
 * Provider that asks NetworkModule for a FakeInterceptor on every get(), passing a freshly
 * resolved Context. It rejects a null result.
 */
package app.network2;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

import network.interceptor.FakeInterceptor;

public final class FakeInterceptorFactory implements Provider<FakeInterceptor> {
  private final Provider<Context> contextProvider;

  public FakeInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FakeInterceptor get() {
    // The context is fetched from its provider on each call and is not stored here.
    return provideFakeInterceptor(contextProvider.get());
  }

  public static FakeInterceptorFactory create(Provider<Context> contextProvider) {
    return new FakeInterceptorFactory(contextProvider);
  }

  public static FakeInterceptor provideFakeInterceptor(Context context) {
    FakeInterceptor interceptor = NetworkModule.INSTANCE.provideFakeInterceptor(context);
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to the caller.
    Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
