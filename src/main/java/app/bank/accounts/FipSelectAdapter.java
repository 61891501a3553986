/*
 * Shows banks as rows with a Glide-loaded logo and an optional checkbox, and keeps the caller's
 * selectedFipIds list of FIP id strings in step with the screen. Selection state is held in two
 * places: each FipSelect item's select flag for multi-select, and selectMode with selectedPosition
 * for single-select. FipClickListener changes these and calls notifyDataSetChanged.
 * onBindViewHolder then adds or removes each bound row's id in selectedFipIds, so the id list is
 * updated row by row as rows are bound.
 */
package app.bank.accounts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.res.DrawableResources;
import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import com.bumptech.glide.Glide;
import com.prilalia.android.commonsdk.model.FipSelect;
import com.prilalia.custom.models.output.FipList;

import java.util.ArrayList;

public final class FipSelectAdapter extends RecyclerView.Adapter<FipSelectAdapter.FipViewHolder> {
    public Context context;
    public ArrayList<FipSelect> fipSelectList;
    /**
     * Owned by the caller and edited in place; it holds FIP id strings, not positions.
     */
    public ArrayList<String> selectedFipIds;
    public boolean showCheckBoxes;
    public FipList fipList;
    /**
     * Starts at 0; FipClickListener sets it to 1 when checkboxes are hidden, switching binds to
     * single selection.
     */
    public int selectMode = 0;
    public int selectedPosition;

    /**
     * b becomes showCheckBoxes; fipList must be non-null because its size is logged here.
     */
    public FipSelectAdapter(Context context, boolean b, ArrayList<FipSelect> fipSelectList, ArrayList<String> selectedFipIds, FipList fipList) {
        this.context = context;
        showCheckBoxes = b;
        this.fipSelectList = fipSelectList;
        this.selectedFipIds = selectedFipIds;
        this.fipList = fipList;
        Log.v("BanksListAdpater", "Adapter  " + this.fipList.getFips().size());
    }


    @NonNull
    @Override
    public final FipSelectAdapter.FipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.fip_item_select, parent, false);
        return new FipSelectAdapter.FipViewHolder(v);
    }


    @Override
    public final void onBindViewHolder(@NonNull FipSelectAdapter.FipViewHolder holder, int position) {
        FipSelect fs = fipSelectList.get(position);
        Glide.with(context).
          load(fs.getFip().getLogoUrl()).dontAnimate()
          .placeholder(DrawableResources.ic_empty_state)
          .into(holder.logoView);


        // Clearing the listener before setChecked keeps a recycled row's old check listener from
        // firing; rows here react through the layout's click listener instead.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (showCheckBoxes) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // setOnClickListener below makes the layout clickable again, so in checkbox mode taps
            // still reach FipClickListener, which toggles the checkbox.
            holder.linearLayout.setClickable(false);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.linearLayout.setClickable(true);
        }
        Log.v("BanksListAdpater", "Adapter  " + fipSelectList.get(position).isSelect());
        Log.v("BanksListAdpater", "Adapter  " + fipSelectList.get(position).getFip().getFipID());
        // Single-selection mode follows the tapped row; otherwise each item's own selection flag
        if (selectMode == 1) {
            if (selectedPosition == position) {
                // Example: after row 3 is tapped, binding row 3 clears the list and adds its id,
                // leaving one entry; binding any other row then removes that row's id, which is
                // already absent.
                selectedFipIds.clear();
                if (!selectedFipIds.contains(fipSelectList.get(position).getFip().getFipID()))
                    selectedFipIds.add(fipSelectList.get(position).getFip().getFipID());
                holder.checkBox.setChecked(true);
                holder.linearLayout.setBackgroundResource(DrawableResources.ic_fip_select_border);
            } else {
                holder.checkBox.setChecked(false);
                selectedFipIds.remove(fipSelectList.get(position).getFip().getFipID());
                holder.linearLayout.setBackgroundResource(DrawableResources.ic_fip_border);
            }
        } else {
            // In multi-select an id is added at most once while its item is selected and removed
            // once it is not, so repeated binds leave the list unchanged.
            if (fs.isSelect()) {
                if (!selectedFipIds.contains(fipSelectList.get(position).getFip().getFipID()))
                    selectedFipIds.add(fipSelectList.get(position).getFip().getFipID());
                holder.checkBox.setChecked(true);
                holder.linearLayout.setBackgroundResource(DrawableResources.ic_fip_select_border);
            } else {
                holder.checkBox.setChecked(false);
                selectedFipIds.remove(fipSelectList.get(position).getFip().getFipID());
                holder.linearLayout.setBackgroundResource(DrawableResources.ic_fip_border);
                fs.setSelect(false);
            }
        }
        holder.checkBox.setOnCheckedChangeListener(null);

        // Each bind attaches a listener holding this position and holder, which replaces the one
        // left from the row's earlier use.
        holder.linearLayout.setOnClickListener(new FipClickListener(
          this, position, holder
        ));
    }

    @Override
    public final int getItemCount() {
        return fipSelectList.size();
    }

    public static final class FipViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView logoView;
        public AppCompatCheckBox checkBox;
        public LinearLayout linearLayout;

        public FipViewHolder(View v) {
            super(v);
            linearLayout = v.findViewById(ResourceIds.fip_linear);
            logoView = v.findViewById(ResourceIds.fip_logo);
            checkBox = v.findViewById(ResourceIds.check_fip);
            RelativeLayout rf = v.findViewById(ResourceIds.fip_relative);
            getAdapterPosition();

        }
    }
}
