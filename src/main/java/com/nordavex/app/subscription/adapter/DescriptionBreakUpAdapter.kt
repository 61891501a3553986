package com.nordavex.app.subscription.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding2
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.core.network.dto.disbursement.response.FinancialAccelerator.DescriptionBreakUpItem

/**
 * The rows of the financial accelerator's description on the loan request (icon and detail text),
 * on the subscription list row layout; display only.
 */
class DescriptionBreakUpAdapter :
    ListAdapter<DescriptionBreakUpItem?, DescriptionBreakUpAdapter.DescriptionViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder =
        DescriptionViewHolder(IconTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.titleText.text = item?.detail
        holder.itemBinding.subtitleText.visibility = View.GONE
        Glide.with(holder.itemView.context)
            .load(item?.icon)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.itemBinding.iconView)
    }

    class DescriptionViewHolder(val itemBinding: IconTextBinding2) :
        RecyclerView.ViewHolder(itemBinding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DescriptionBreakUpItem?>() {
            override fun areItemsTheSame(oldItem: DescriptionBreakUpItem, newItem: DescriptionBreakUpItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: DescriptionBreakUpItem, newItem: DescriptionBreakUpItem) = oldItem == newItem
        }
    }
}
