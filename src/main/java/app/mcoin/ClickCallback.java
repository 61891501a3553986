package app.mcoin;

import model.ClickResponse;

import org.jetbrains.annotations.NotNull;

public interface ClickCallback {
    /**
     * Receives the tapped item, which the annotation says is never null.
     */
    void callBackClick(@NotNull ClickResponse.Data.Item item) ;
}
