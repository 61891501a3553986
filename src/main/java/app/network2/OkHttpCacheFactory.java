/*
 * Provider for the OkHttp Cache. get() resolves a Context and passes it to
 * NetworkModule.provideOkHttpCache, throwing NullPointerException if the module returns null.
 */
package app.network2;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.Cache;

public final class OkHttpCacheFactory implements Provider<Cache> {
  private final Provider<Context> contextProvider;

  public OkHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept here: each get() calls the module again with a newly resolved context.
    return provideOkHttpCache(contextProvider.get());
  }

  public static OkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new OkHttpCacheFactory(contextProvider);
  }

  public static Cache provideOkHttpCache(Context context) {
    Cache cache = NetworkModule.INSTANCE.provideOkHttpCache(context);
    Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
