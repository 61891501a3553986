/*
 * Handles a tap on a bank row of FipSelectAdapter. With checkboxes hidden it records this row as
 * the single selection for the next bind. With checkboxes shown it flips both the checkbox and the
 * FipSelect item's select flag. Either way it then rebinds all rows, and that rebind is what
 * updates selectedFipIds.
 */
package app.bank.accounts;

import android.util.Log;
import android.view.View;

public final class FipClickListener implements View.OnClickListener {
    public final FipSelectAdapter adapter;
    public final int position;
    public final FipSelectAdapter.FipViewHolder holder;

    public FipClickListener(FipSelectAdapter adapter, int position, FipSelectAdapter.FipViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.showCheckBoxes) {
            adapter.selectMode = 1;
            adapter.selectedPosition = position;

        } else {
            if (holder.checkBox.isChecked()) {
                holder.checkBox.setChecked(false);
                adapter.fipSelectList.get(position).setSelect(false);
            } else {
                holder.checkBox.setChecked(true);
                adapter.fipSelectList.get(position).setSelect(true);
            }
        }

        Log.v("BanksListAdpater", "Adapter  " + adapter.fipSelectList.get(position).getFip().getFipID());
        adapter.notifyDataSetChanged();
    }
}
