/*
 * Tags four popup kinds with integers that do not follow declaration order, so read
 * getPercentagePopup rather than ordinal().
 */
package app.settings2;

public enum PopupType {
    APPROVED(0),
    PENDING(2),
    SIC_SALARIED(1),
    INITIATE(3);
    
    private final int percentagePopup;

    PopupType(int percentagePopup) {
        this.percentagePopup = percentagePopup;
    }

    public final int getPercentagePopup() {
        return this.percentagePopup;
    }
}
