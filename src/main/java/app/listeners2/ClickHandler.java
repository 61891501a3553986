/*
 * Singleton click listener: on any click it reads PermanentAddressFragment's static aadhaarAddress
 * into a local and takes no other action.
 */
package app.listeners2;

import android.view.View;

import app.jaltevio.AadhaarCard;

public final class ClickHandler implements View.OnClickListener {
    public static final ClickHandler INSTANCE = new ClickHandler();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AadhaarCard aadhaarCard = PermanentAddressFragment.aadhaarAddress;
    }
}
