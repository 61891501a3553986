/*
 * Saves one row's typed loan type, amount and pending EMI count into its LoanDetails when the
 * row's title is tapped. It then selects that row and rebinds the whole list, so the tapped row
 * expands and the others collapse. The type text becomes a code through toLoanType, and the amount
 * and count are trimmed.
 */
package app.emi;

import android.view.View;

import app.contactinfo.EmiLoanItems;

public final class EmiSaveClickListener implements View.OnClickListener {
    public final EmiDetailsAdapter adapter;
    public final EmiLoanItems.LoanDetails detail;
    public final EmiDetailsAdapter.DetailViewHolder holder;
    public final int position;

    public EmiSaveClickListener(EmiDetailsAdapter emiDetailsAdapter, EmiLoanItems.LoanDetails loanDetails, EmiDetailsAdapter.DetailViewHolder detailViewHolder, int position) {
        this.adapter = emiDetailsAdapter;
        this.detail = loanDetails;
        this.holder = detailViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.detail.setLoanType(this.adapter.toLoanType(this.holder.loanTypeInput.getText().toString()));
        this.detail.setLoanAmount(this.holder.amountInput.getText().toString().trim());
        this.detail.setNoPendingEmis(this.holder.emiLeftInput.getText().toString().trim());
        // onBindViewHolder has already stored detail under position, so this put keeps the same
        // entry.
        this.adapter.emiDetails.put(Integer.valueOf(this.position), this.detail);
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
