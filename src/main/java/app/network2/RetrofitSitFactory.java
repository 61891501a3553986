/*
 * Provider for the Retrofit instance from NetworkModule.provideRetrofitSIT, built on an
 * OkHttpClient fetched on each get(). A null from the module throws NullPointerException.
 */
package app.network2;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitSitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitSitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitSIT(clientProvider.get());
  }

  public static RetrofitSitFactory create(Provider<OkHttpClient> clientProvider) {
    return new RetrofitSitFactory(clientProvider);
  }

  /**
   * Same shape as RetrofitNewFactory; only the NetworkModule method invoked differs.
   */
  public static Retrofit provideRetrofitSIT(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofitSIT(client);
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
