/*
 * Provider for UserProfileApiService. get() fetches a Retrofit from its provider and asks
 * ApiServiceProvider to build the service, throwing NullPointerException on a null result.
 */
package app.network2;

import com.nordavex.core.network.retrofit.api_service.UserProfileApiService;

import javax.inject.Provider;

import java.util.Objects;

import retrofit2.Retrofit;

public final class UserProfileServiceFactory implements Provider<UserProfileApiService> {
  /**
   * Typed only as Retrofit, so the provider passed to the constructor decides which Retrofit
   * configuration the service is built on.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileApiService get() {
    return provideUserProfileApiService(retrofitProvider.get());
  }

  public static UserProfileServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserProfileServiceFactory(retrofitProvider);
  }

  public static UserProfileApiService provideUserProfileApiService(Retrofit retrofit) {
    UserProfileApiService service = ApiServiceProvider.INSTANCE.provideUserProfileApiService(retrofit);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
