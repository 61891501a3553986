package com.prilalia.android.commonsdk.model;

import com.prilalia.custom.models.input.AccountParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Model groups accounts associated with a specific FIP.
 * This class captures a collection of `AccountParams` objects along with
 * a flag telling whether a savings account is among them.
 */
public class FipUtilsSpecificAccounts {

    private List<AccountParams> accountGroup; // List of grouped accounts.
    private boolean isSavingsPresent; // Flag indicating if the accountGroup contains Saving accounts.

    {
        accountGroup = new ArrayList<>();
        isSavingsPresent = false;
    }

    public List<AccountParams> getAccountGroup() {
        return this.accountGroup;
    }

    public boolean getIsSavingsPresent() {
        return this.isSavingsPresent;
    }

    public void setAccountGroup(List<AccountParams> accountGroup) {
        this.accountGroup = accountGroup;
    }

    public void setIsSavingsPresent(boolean isSavingsPresent) {
        this.isSavingsPresent = isSavingsPresent;
    }
}
