package app.security2;

import org.jetbrains.annotations.NotNull;

public final class PopupComposables {
    @NotNull
    public static final PopupComposables INSTANCE = new PopupComposables();
    @NotNull
    public static c2.b_2 cachedLambda = (c2.b_2) c2.c_2.b(210148896, false, PopupContentLambda.INSTANCE);
}
