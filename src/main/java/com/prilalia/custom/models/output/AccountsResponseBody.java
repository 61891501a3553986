/*
 * Response model that carries a list of input.AccountParams and a CustomerInfo record alongside
 * the error fields it inherits from AccountsErrorBody.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;

import com.prilalia.custom.models.input.AccountsErrorBody;
import com.prilalia.custom.models.input.CustomerInfo;

import java.util.List;

public class AccountsResponseBody extends AccountsErrorBody {

  /**
   * Uses the same input.AccountParams element type as AccountsResponse.
   */
  private List<com.prilalia.custom.models.input.AccountParams> accounts;
  private CustomerInfo customerInfo;

  public List<com.prilalia.custom.models.input.AccountParams> getAccounts() {
    return accounts;
  }

  public CustomerInfo getCustomerInfo() {
    return customerInfo;
  }

  public void setAccounts(List<com.prilalia.custom.models.input.AccountParams> accounts) {
    this.accounts = accounts;
  }

  public void setCustomerInfo(CustomerInfo customerInfo) {
    this.customerInfo = customerInfo;
  }

  /**
   * Hands the parcel to AccountsErrorBody only; accounts and customerInfo are not read from it and
   * are set through the setters.
   */
  public AccountsResponseBody(Parcel in) {
    super(in);
  }

  /**
   * Includes customerInfo and accounts; a field that is null is shown as null.
   */
  @Override
  public String toString() {
    return "AccountsResponseBody{" +
            "customerInfo=" + customerInfo +
            ", accounts=" + accounts +
            '}';
  }
}
