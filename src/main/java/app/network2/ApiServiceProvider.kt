/*
 * Builds Retrofit implementations of the user profile and user metadata API interfaces from a
 * Retrofit instance the caller supplies, so both share that instance's base URL, client and
 * converters.
 */
package app.network2

import com.nordavex.core.network.retrofit.api_service.UserMetadataApiService
import com.nordavex.core.network.retrofit.api_service.UserProfileApiService
import retrofit2.Retrofit

object ApiServiceProvider {

    fun provideUserProfileApiService(retrofit: Retrofit): UserProfileApiService =
        retrofit.create(UserProfileApiService::class.java)

    fun provideUserMetadataApiService(retrofit: Retrofit): UserMetadataApiService =
        retrofit.create(UserMetadataApiService::class.java)
}
