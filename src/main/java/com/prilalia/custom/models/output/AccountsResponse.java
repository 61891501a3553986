/*
 * Response model pairing a list of input.AccountParams with a list of DiscoveryFailedFips entries,
 * on top of the error fields from AccountsErrorBody.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;

import com.prilalia.custom.models.input.AccountsErrorBody;

import java.util.List;

public class AccountsResponse extends AccountsErrorBody {


  /**
   * These are input.AccountParams items, not the Account type of this package that AccountResponse uses.
   */
  private List<com.prilalia.custom.models.input.AccountParams> accounts;
  private List<DiscoveryFailedFips> discoveryFailedFips;

  public List<com.prilalia.custom.models.input.AccountParams> getAccounts() {
    return accounts;
  }

  public List<DiscoveryFailedFips> getDiscoveryFailedFips() {
    return discoveryFailedFips;
  }

  public void setAccounts(List<com.prilalia.custom.models.input.AccountParams> accounts) {
    this.accounts = accounts;
  }

  public void setDiscoveryFailedFips(List<DiscoveryFailedFips> discoveryFailedFips) {
    this.discoveryFailedFips = discoveryFailedFips;
  }

  /**
   * Only the parent reads from the parcel; neither list is read here, so both are filled through
   * the setters.
   */
  public AccountsResponse(Parcel in) {
    super(in);
  }

  /**
   * The string shows the two lists only, not the inherited error state.
   */
  @Override
  public String toString() {
    return "AccountsResponse{" +
            "accounts=" + accounts +
            ", discoveryFailedFips=" + discoveryFailedFips +
            '}';
  }
}
