/*
 * Callback that receives a status code and a non-null OpenLoan for each event.
 */
package app.livedata2;

import org.jetbrains.annotations.NotNull;

import app.loan3.OpenLoan;

public interface OpenLoanEventListener {
    void onEvent(int status, @NotNull OpenLoan data);
}
