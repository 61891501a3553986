package app.di2;

import android.content.Context;

import java.util.Objects;

import app.module.ApplicationHolder;

public final class ContextModule implements javax.inject.Provider {
  public static Context provideContext(ApplicationHolder paramApplicationHolder) {
    Context context = paramApplicationHolder.context;
    // A provider not marked @Nullable must never yield null, so this fails immediately with that
    // message.
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
