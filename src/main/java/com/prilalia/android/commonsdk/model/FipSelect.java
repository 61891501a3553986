/*
 * Wraps one Fip with a selection flag that starts false and can be changed through the public
 * field or through setSelect.
 */
package com.prilalia.android.commonsdk.model;

import com.prilalia.custom.models.output.Fip;

public class FipSelect {
    public boolean isSelect = false;
    public Fip fip;

    public FipSelect(Fip fip) {
        this.fip = fip;
    }

    public Fip getFip() {
        return fip;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFip(Fip fip) {
        this.fip = fip;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
