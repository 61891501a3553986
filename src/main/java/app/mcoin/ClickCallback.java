package app.mcoin;

import model.McoinActivityResponse;

import org.jetbrains.annotations.NotNull;

public interface ClickCallback {
    /**
     * Receives the tapped item, which the annotation says is never null.
     */
    void callBackClick(@NotNull McoinActivityResponse.Data.McoinActivityData item) ;
}
