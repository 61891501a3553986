/*
 * Lists the onboarding sections and maps each one to the fixed event text recorded when that
 * section is visited. The mapping relies on declaration order, because toConstant switches on
 * ordinal() rather than on the constants themselves.
 */
package analytics.model;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum SectionType
{
    KYC,
    PAN,
    PERSONAL,
    WORK,
    SELFIE,
    COLLEGE,
    BUSINESS;


    @NotNull
    public final String toConstant()
    {
        String constant;
        // Ordinals 0 to 6 follow declaration order. Reordering or inserting a constant silently
        // changes which text each section gets. Every current constant has a case, so the default
        // branch only guards against future additions.
        switch(this.ordinal()){
            case 0:
                constant = "KYC Section Visited";
                break;
            case 1:
                constant = "PAN Section Visited";
                break;
            case 2:
                constant = "Personal Section Visited";
                break;
            case 3:
                constant = "Work Section Visited";
                break;
            case 4:
                constant = "Selfie Section Visited";
                break;
            case 5:
                constant = "College Section Visited";
                break;
            case 6:
                constant = "Business Section Visited";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return constant;
    }
}
