package app.mcoin;

import app.rewards.RewardsDetailResponse;

import org.jetbrains.annotations.NotNull;

public interface ClickCallback {
    /**
     * Receives the tapped item, which the annotation says is never null.
     */
    void callBackClick(@NotNull RewardsDetailResponse.Data.Earning item) ;
}
