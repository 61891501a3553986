/*
 * Provider for the Retrofit instance built by NetworkModule.provideRetrofitNew. get() resolves an
 * OkHttpClient and passes it on, and a null result raises NullPointerException.
 */
package app.network2;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitNewFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitNewFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Shares its type with RetrofitSitFactory. The two differ only in which module method builds
    // the Retrofit from the client.
    return provideRetrofitNew(clientProvider.get());
  }

  public static RetrofitNewFactory create(Provider<OkHttpClient> clientProvider) {
    return new RetrofitNewFactory(clientProvider);
  }

  public static Retrofit provideRetrofitNew(OkHttpClient client) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofitNew(client);
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
