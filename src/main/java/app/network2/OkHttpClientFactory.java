/*
 * Provider that assembles the OkHttpClient from five dependencies: a logging interceptor, a
 * context, a connectivity interceptor, a fake interceptor and a cache. Each get() resolves all
 * five from their providers and hands them to NetworkModule.provideOkHttpClient, which does the
 * building. This class only wires providers to that call and rejects a null client.
 */
package app.network2;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

import network.interceptor.ConnectivityInterceptor;
import network.interceptor.FakeInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * The field is named for HTTP auth but is typed ConnectivityInterceptor, which is the same type
   * that HttpAuthInterceptorFactory provides.
   */
  private final Provider<ConnectivityInterceptor> httpAuthInterceptorProvider;

  private final Provider<FakeInterceptor> fakeInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ConnectivityInterceptor> httpAuthInterceptorProvider,
      Provider<FakeInterceptor> fakeInterceptorProvider, Provider<Cache> cacheProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
    this.httpAuthInterceptorProvider = httpAuthInterceptorProvider;
    this.fakeInterceptorProvider = fakeInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right: logging, context, connectivity, fake, cache. If any of
    // them throws, the build stops before NetworkModule is reached.
    return provideOkHttpClient(loggingInterceptorProvider.get(), contextProvider.get(), httpAuthInterceptorProvider.get(), fakeInterceptorProvider.get(), cacheProvider.get());
  }

  public static OkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ConnectivityInterceptor> httpAuthInterceptorProvider,
      Provider<FakeInterceptor> fakeInterceptorProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientFactory(loggingInterceptorProvider, contextProvider, httpAuthInterceptorProvider, fakeInterceptorProvider, cacheProvider);
  }

  /**
   * The constructor, create and this method all take their arguments in one shared order. A
   * reordering must match NetworkModule.provideOkHttpClient's parameters.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      Context context, ConnectivityInterceptor httpAuthInterceptor, FakeInterceptor fakeInterceptor,
      Cache cache) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, context, httpAuthInterceptor, fakeInterceptor, cache);
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
