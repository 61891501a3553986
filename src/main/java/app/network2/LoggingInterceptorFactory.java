/*
 * Provider for the HttpLoggingInterceptor built by NetworkModule. It has no dependencies, so
 * create() always returns one shared factory instance.
 */
package app.network2;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideLoggingInterceptor();
    Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, which gives lazy, thread-safe
   * initialisation under Java's class-loading rules.
   */
  private static final class SingletonHolder {
    static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();
  }
}
