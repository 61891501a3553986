/*
 * Resource ids for the views of one notification card: the card itself and its vertical,
 * center-crop and fit-center image variants.
 */
package notification.style;

import org.jetbrains.annotations.NotNull;

public final class CardWidget {
    public final int cardId;
    public final int horizontalCenterCropImageId;
    public final int horizontalFitCenterImageId;
    public final int verticalImageId;

    /**
     * The parameter order differs from the field order. The second argument is the vertical image
     * id, not an id for a horizontal variant.
     */
    public CardWidget(int cardId, int verticalImageId, int horizontalCenterCropImageId, int horizontalFitCenterImageId) {
        this.cardId = cardId;
        this.verticalImageId = verticalImageId;
        this.horizontalCenterCropImageId = horizontalCenterCropImageId;
        this.horizontalFitCenterImageId = horizontalFitCenterImageId;
    }

    @NotNull
    public String toString() {
        // Fields appear in constructor order, for example "CardWidget(cardId=1, verticalImageId=2,
        // horizontalCenterCropImageId=3, horizontalFitCenterImageId=4)".
        return "CardWidget(cardId=" + this.cardId + ", verticalImageId=" + this.verticalImageId + ", horizontalCenterCropImageId=" + this.horizontalCenterCropImageId + ", horizontalFitCenterImageId=" + this.horizontalFitCenterImageId + ')';
    }
}
