/*
 * Lists six form sections and maps each one to a fixed, human-readable "Section Visited" label
 * through toConstant.
 */
package in;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum SectionVisit {
    ASSETS,
    CASH_FLOW,
    RESIDENCE,
    CONTACT,
    PERSONAL_EXPENSES,
    EMI;

    @NotNull
    public final String toConstant() {
        switch (this) {
            case ASSETS:
                return "Assets Section Visited";
            case CASH_FLOW:
                return "Cash Inflow Section Visited";
            case RESIDENCE:
                return "Residence Section Visited";
            case CONTACT:
                return "Contact Section Visited";
            case PERSONAL_EXPENSES:
                return "Personal Expenses Section Visited";
            case EMI:
                return "EMI Section Visited";
            // Cannot be reached with the six current constants, since each has a case. A constant
            // added without a case throws NoWhenBranchMatchedException here at run time.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
