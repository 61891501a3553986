/*
 * Abstract row binding with an icon and two text views, typed to an insurance covered-scenario
 * item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import insurance.InsuranceInfoResponse;

/** Item row binding for simple title/subtitle/icon cells. */
public abstract class ItemBinding3 extends ViewDataBinding {
        /**
         * Holds the item for subclasses; this class itself never reads or writes it.
         */
        public InsuranceInfoResponse.InsuranceInfoData.InsuranceCoveredScenario mItem;

        @NonNull
        public final ImageView icon;

        @NonNull
        public final TextView titleText;

        @NonNull
        public final TextView subtitleText;

        public ItemBinding3(Object bindingComponent, View root
                    , ImageView icon
        , TextView titleText
        , TextView subtitleText
                ) {
                // Passes 0 observed fields, so item changes reach the views only through setItem
                // and a rebind, not through field callbacks.
                super(bindingComponent, root, 0);
                this.icon = icon;
                this.titleText = titleText;
                this.subtitleText = subtitleText;
        }
        /**
         * Declared here so callers can set the item without knowing the concrete subclass.
         */
        public abstract void setItem(InsuranceInfoResponse.InsuranceInfoData.InsuranceCoveredScenario item);
}
