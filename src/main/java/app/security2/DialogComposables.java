package app.security2;

import org.jetbrains.annotations.NotNull;

public final class DialogComposables {
    @NotNull
    public static final DialogComposables INSTANCE = new DialogComposables();
    @NotNull
    public static c2.b_2 cachedLambda = (c2.b_2) c2.c_2.b(-1131826196, false, DialogContentLambda.INSTANCE);
}
