/*
 * Declares the backend calls for a token, config data, a body upload, ticket creation and a
 * single-activity request; each method returns an untyped Object.
 */
package app.api2;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import app.activity.CreateTicketRequest;

public interface ApiService {

    Object getToken(@NotNull String userId);

    Object getConfigData(@NotNull String userId);

    Object uploadBody(@NotNull RequestBody body);

    Object createFreshdeskTicket(@NotNull CreateTicketRequest body);

    Object singleActivity(@NotNull String request);
}
