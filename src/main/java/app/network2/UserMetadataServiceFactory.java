/*
 * Provider for UserMetadataApiService. get() fetches a Retrofit from its provider and asks
 * ApiServiceProvider to build the service from it, throwing NullPointerException if nothing comes
 * back.
 */
package app.network2;

import com.nordavex.core.network.retrofit.api_service.UserMetadataApiService;

import javax.inject.Provider;

import java.util.Objects;

import retrofit2.Retrofit;

public final class UserMetadataServiceFactory implements Provider<UserMetadataApiService> {
  /**
   * Typed only as Retrofit. Which Retrofit arrives here, for example one from RetrofitNewFactory
   * or from RetrofitSitFactory, depends on the provider passed in.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserMetadataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserMetadataApiService get() {
    return provideUserMetadataApiService(retrofitProvider.get());
  }

  public static UserMetadataServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserMetadataServiceFactory(retrofitProvider);
  }

  public static UserMetadataApiService provideUserMetadataApiService(Retrofit retrofit) {
    UserMetadataApiService service = ApiServiceProvider.INSTANCE.provideUserMetadataApiService(retrofit);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
