package app.api2;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import app.activity.CreateTicketRequest;

/**
 * Each call returns an untyped Object; all arguments are declared non-null.
 */
public interface ApiService {

    Object fetchByName(@NotNull String name);

    Object fetchById(@NotNull String id);

    Object uploadBody(@NotNull RequestBody body);

    Object submitRequest(@NotNull CreateTicketRequest body);

    Object deleteById(@NotNull String id);
}
