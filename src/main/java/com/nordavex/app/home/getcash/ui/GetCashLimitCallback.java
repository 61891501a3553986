/*
 * Handles the two outcomes of the credit limit dialog shown from GetCashFragment. Both outcomes
 * reload products through the fragment's view model using its primary flag. The confirm path first
 * records a consent-skipped event.
 */
package com.nordavex.app.home.getcash.ui;

import android.os.Bundle;

import app.callbacks4.ActionCallbacks;

import app.ui.type.AlertUiType;

/** Callbacks for credit limit dialog actions in GetCashFragment */
public final class GetCashLimitCallback implements ActionCallbacks {
    public final GetCashFragment fragment;
    public final android.os.Bundle arguments;

    public GetCashLimitCallback(GetCashFragment fragment, android.os.Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final void onLimitConfirmed() {
        // Bundle.getInt gives 0 when arg_new_limit is absent, and the total limit is passed as
        // null when the fragment has no credit limit.
        fragment.getViewModel().trackConsentSkipped(
            arguments.getInt("arg_new_limit"),
            fragment.getCreditLimit() != null ? fragment.getCreditLimit().getTotalCreditLimit() : null,
            AlertUiType.CB_CONSENT
        );
        fragment.getViewModel().fetchProducts(fragment.getPrimaryFlag());
    }

    @Override
    public final void onLimitDismissed() {
        fragment.getViewModel().fetchProducts(fragment.getPrimaryFlag());
    }
}
