/*
 * Response model that adds a list of Account items and its own status string to the error fields
 * inherited from AccountsErrorBody; the parcel constructor delegates entirely to that parent.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;

import com.prilalia.custom.models.input.AccountsErrorBody;

import java.util.List;

public class AccountResponse extends AccountsErrorBody {

  public List<Account> accounts;
  public String status;

  public List<Account> getAccounts() {
    return accounts;
  }

  /**
   * Overrides the parent's accessor and returns this class's own status field.
   */
  @Override
  public String getStatus() {
    return status;
  }

  public void setAccounts(List<Account> accounts) {
    this.accounts = accounts;
  }

  @Override
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Reads nothing itself; accounts is not taken from the parcel by this class.
   */
  public AccountResponse(Parcel in) {
    super(in);
  }

  @Override
  public String toString() {
    return "AccountResponse{" +
            "status='" + status + '\'' +
            ", accounts=" + accounts +
            ", error=" + error +
            ", status='" + status + '\'' +
            '}';
  }
}
