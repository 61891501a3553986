package app.core;

import com.nordavex.app.accounts.ui.AccountsActivity;

/**
 * The bank a DeleteBankBottomSheet is about to delete: query is the bank id, owner its list
 * position, counts the AccountsActivity and callback the bank's active flag. ClickDispatcher2
 * kind 20 reads them back when the user confirms.
 */
public final class DroppedEventsQuery {
    public final String query;
    public final Object callback;
    public final Object counts;
    public final Object owner;

    public DroppedEventsQuery(String str, Integer num, AccountsActivity accountsActivity, Integer num2) {
        this.query = str;
        this.owner = num;
        this.counts = accountsActivity;
        this.callback = num2;
    }
}
