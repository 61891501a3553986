/*
 * Plain holder that pairs one AccountParams with two flags, linked and selected; both flags start
 * false, and the setters change them directly without checks.
 */
package com.prilalia.android.commonsdk.model;

import com.prilalia.custom.models.input.AccountParams;

public class AccountDiscover {
    private AccountParams account;
    private boolean isLinked;
    private boolean isSelected;

    public AccountParams getAccount() {
        return account;
    }

    public boolean isLinked() {
        return isLinked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccount(AccountParams account) {
        this.account = account;
    }

    public void setLinked(boolean isLinked) {
        this.isLinked = isLinked;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
