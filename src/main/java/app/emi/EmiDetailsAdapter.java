/*
 * Shows loan EMI entries as a vertical timeline in a RecyclerView, with one row per position from
 * 0 to itemCount - 1. Row data lives in emiDetails, keyed by position, and binding fills the
 * inputs from it, creating an empty LoanDetails for any row not yet stored. Only the row at
 * selectedPosition shows its detail fields. Loan types are stored as codes and shown as display
 * strings, and toLoanType maps text back to a code. validate checks the values already stored for
 * one row and sets an error on the first field that fails.
 */
package app.emi;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.analytics2.CommonUtils;

import app.clicks2.ClickHandler;

import app.contactinfo.EmiLoanItems.LoanDetails;
import app.contactinfo.EmiLoanItems.LoanType;

import app.inapp.htmlview.InAppFocusChangeListener;

import listeners.FocusChangeListener;

import app.settings.ErrorClearingWatcher;

import app.utils.KeyboardUtils;

import java.util.HashMap;

public final class EmiDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Set in onCreateViewHolder from the parent, so it stays null until the first holder is
     * created; onBindViewHolder relies on that order.
     */
    public Context context;
    public AdapterCallback callback;
    /**
     * Filled lazily by onBindViewHolder and overwritten by EmiSaveClickListener; entries at keys
     * of itemCount or more are kept but never drawn.
     */
    public HashMap<Integer, LoanDetails> emiDetails;
    /**
     * Starts at 0, so no rows appear until a caller sets it; a change reaches the list only after
     * a notify call.
     */
    public int itemCount;
    /**
     * Starts at 0, so the first row opens by default.
     */
    public int selectedPosition;

    public interface AdapterCallback {
    }

    public EmiDetailsAdapter(AdapterCallback callback) {
        this.callback = callback;
        this.selectedPosition = 0;
        this.emiDetails = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateLayout(parent, R.layout.salalried_emi_details_item_view_holder, parent, false);
        this.context = parent.getContext();
        return new DetailViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder viewHolder = (DetailViewHolder)holder;
        // get returns null for a row that was never bound or saved; the block below fills that
        // gap, so the listeners and validate later find an entry.
        LoanDetails loanDetails = emiDetails.get(Integer.valueOf(position));
        // The shown number is one-based: position 0 is titled with 1.
        viewHolder.title.setText(this.context.getString(R.string.salaried_personal_expenses_emi_title_text, Integer.valueOf(position + 1)));

        if (loanDetails == null) {
            loanDetails = new LoanDetails();
            emiDetails.put(position, loanDetails);
        }
        // The code-to-text chain mirrors toLoanType; an unknown code leaves loanType null, which
        // clears the field.
        if (hasText(loanDetails.getLoanType())) {
            String loanType = null;
            if (loanDetails.getLoanType().equals(LoanType.PERSONAL_LOAN.getLoanType())) {
                loanType = LoanType.PERSONAL_LOAN.getLoanTypeString();
            } else if (loanDetails.getLoanType().equals(LoanType.EDUCATION_LOAN.getLoanType())) {
                loanType = LoanType.EDUCATION_LOAN.getLoanTypeString();
            } else if (loanDetails.getLoanType().equals(LoanType.VEHICLE_LOAN.getLoanType())) {
                loanType = LoanType.VEHICLE_LOAN.getLoanTypeString();
            } else if (loanDetails.getLoanType().equals(LoanType.OTHERS.getLoanType())) {
                loanType = LoanType.OTHERS.getLoanTypeString();
            }
            viewHolder.loanTypeInput.setText(loanType);
        } else {
            viewHolder.loanTypeInput.setText("");
        }
        // Each field is cleared explicitly, because recycled holders would otherwise keep the text
        // of another row.
        if (hasText(loanDetails.getLoanAmount())) {
            viewHolder.amountInput.setText(loanDetails.getLoanAmount());
        } else {
            viewHolder.amountInput.setText("");
        }
        if (hasText(loanDetails.getNoPendingEmis())) {
            viewHolder.emiLeftInput.setText(loanDetails.getNoPendingEmis());
        } else {
            viewHolder.emiLeftInput.setText("");
        }

        // Example: with itemCount 3, positions 0 and 1 show the connector line and position 2
        // hides it; with itemCount 1 the only circle is hidden as well. The else branch restores
        // the line on a recycled holder.
        if (position == this.itemCount - 1) {
            viewHolder.timelineLine.setVisibility(View.GONE);
            if (this.itemCount == 1) {
                viewHolder.timelineCircle.setVisibility(View.GONE);
            }
        } else {
            viewHolder.timelineLine.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, so each one refers to the holder's current row.
        viewHolder.amountInput.setOnFocusChangeListener(new FocusChangeListener(this, viewHolder, 1));
        viewHolder.emiLeftInput.setOnFocusChangeListener(new InAppFocusChangeListener(this, 5));

        // Example: with selectedPosition 0 and itemCount 3, row 0 is expanded with the selected
        // circle, and rows 1 and 2 are collapsed with the unselected one.
        if (position != selectedPosition) {
            viewHolder.detailLayout.setVisibility(View.GONE);
            viewHolder.timelineCircle.setBackground(context.getResources().getDrawable(R.drawable.shape_time_line_unselected_circle));
        } else {
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
            viewHolder.timelineCircle.setBackground(context.getResources().getDrawable(R.drawable.shape_time_line_circle));
        }

        viewHolder.loanTypeInput.setOnClickListener(new ClickHandler(this, viewHolder, 17));
        // Each listener captures this position and the same LoanDetails instance that is stored in
        // emiDetails.
        viewHolder.title.setOnClickListener(new EmiSaveClickListener(this, loanDetails, viewHolder, position));
        viewHolder.saveButton.setOnClickListener(new EmiSaveAndNextClickListener(this, loanDetails, viewHolder, position));
    }

    /**
     * Whitespace counts as text, so " " returns true and is written into the field as is.
     */
    public final boolean hasText(String value) {
        if (value == null || TextUtils.isEmpty(value)) return false;
        return true;
    }

    /**
     * type must not be null, since equals is called on it. Text matching none of the four display
     * strings gives null, so saving such text clears the stored code.
     */
    public final String toLoanType(String type) {
        String loan_type = null;
        if (type.equals(LoanType.PERSONAL_LOAN.getLoanTypeString())) {
            loan_type = LoanType.PERSONAL_LOAN.getLoanType();
        } else if (type.equals(LoanType.EDUCATION_LOAN.getLoanTypeString())) {
            loan_type = LoanType.EDUCATION_LOAN.getLoanType();
        } else if (type.equals(LoanType.VEHICLE_LOAN.getLoanTypeString())) {
            loan_type = LoanType.VEHICLE_LOAN.getLoanType();
        } else if (type.equals(LoanType.OTHERS.getLoanTypeString())) {
            loan_type = LoanType.OTHERS.getLoanType();
        }
        return loan_type;
    }

    /**
     * Reads emiDetails, not the EditTexts, so typed values count only after they are saved; the
     * row must already have an entry. The method stops at the first failure, so only one error
     * shows at a time.
     */
    public final boolean validate(int position, DetailViewHolder holder) {
        if (KeyboardUtils.isNullOrEmpty(emiDetails.get(Integer.valueOf(position)).getLoanType())) {
            holder.loanTypeLayout.setError("Select loan type");
            return false;
        }
        if (TextUtils.isEmpty(emiDetails.get(Integer.valueOf(position)).getLoanAmount())) {
            holder.amountLayout.setError("Enter the loan amount");
            return false;
        }
        // A leading zero rejects both "0" and padded amounts such as "0500".
        if (emiDetails.get(Integer.valueOf(position)).getLoanAmount().startsWith("0")) {
            holder.amountLayout.setError("Enter a valid loan amount");
            return false;
        }
        if (emiDetails.get(Integer.valueOf(position)).getNoPendingEmis().length() == 0) {
            holder.emiLeftLayout.setError("Enter no of pending EMI");
            return false;
        }
        // Text that Integer.parseInt cannot read, such as values outside int range, counts as too
        // large. 999 is the largest count accepted.
        boolean tooLarge;
        try {
            tooLarge = Integer.parseInt(emiDetails.get(Integer.valueOf(position)).getNoPendingEmis()) > 999;
        } catch (NumberFormatException e) {
            tooLarge = true;
        }
        // Example: "1000" parses above 999 and is rejected, while "999" passes.
        if (emiDetails.get(Integer.valueOf(position)).getNoPendingEmis().length() != 0 && tooLarge) {
            holder.emiLeftLayout.setError("No of pending EMI should be less than 1000");
            return false;
        }
        return true;
    }

    /**
     * Looks up the row's views once per holder and builds its loan type menu.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public View timelineCircle;
        public View timelineLine;
        public TextView title;
        public LinearLayout detailLayout;
        public EditText loanTypeInput;
        public PopupMenu loanTypeDropdown;
        public EditText amountInput;
        public EditText emiLeftInput;
        public TextInputLayout loanTypeLayout;
        public TextInputLayout amountLayout;
        public TextInputLayout emiLeftLayout;
        public TextView saveButton;

        public DetailViewHolder(@NonNull View view) {
            super(view);
            // The themed wrapper is used only for the popup menu, so the menu takes the popup
            // style.
            Context context = new ContextThemeWrapper(view.getContext(), R.style.AppTheme_Popup);
            timelineCircle = view.findViewById(R.id.timeline_circle_layout);
            timelineLine = view.findViewById(R.id.timeline_line_layout);
            title = view.findViewById(R.id.emi_title);
            detailLayout = view.findViewById(R.id.emi_detail_layout);
            loanTypeInput = view.findViewById(R.id.emi_details_loan_et);
            amountInput = view.findViewById(R.id.emi_details_amount_et);
            emiLeftInput = view.findViewById(R.id.emi_details_emi_left_et);

            loanTypeLayout = view.findViewById(R.id.emi_details_loan_text_layout);
            amountLayout = view.findViewById(R.id.emi_details_amount_layout);
            emiLeftLayout = view.findViewById(R.id.emi_details_emi_left_layout);
            saveButton = view.findViewById(R.id.save_tv);

            // Added here once per holder rather than on each bind, because addTextChangedListener
            // adds to the existing listeners, and rebinding would stack them.
            loanTypeInput.addTextChangedListener(new ErrorClearingWatcher(loanTypeLayout));
            amountInput.addTextChangedListener(new ErrorClearingWatcher(amountLayout));
            emiLeftInput.addTextChangedListener(new ErrorClearingWatcher(emiLeftLayout));


            loanTypeDropdown = new PopupMenu(context, loanTypeInput, 80);

            // Menu items follow the array's order.
            String[] type_of_loans = itemView.getContext().getResources().getStringArray(R.array.salaried_emi_detail_type_of_loan);
            for (String type : type_of_loans) {
                loanTypeDropdown.getMenu().add(type);
            }
        }
    }
}
