/*
 * Declares the injection entry point that fills a ContractActivity's dependencies.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.ContractActivity;

public interface ContractComponent {

  public abstract void injectContractActivity(ContractActivity contractActivity);
}
