package com.nordavex.app.subscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding2
import career.discovery.Data
import com.bumptech.glide.Glide
import com.nordavex.app.R

/**
 * Subscription feature rows of the financial accelerator info screen. The career guidance
 * ("career_guidance") and GPT interview ("gpt_interview") rows also show how many attempts the
 * user has left, when that count is known. Display only: rows have no click handling.
 */
class SubscriptionAdapter : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {

    private val items = ArrayList<Data.CreditAccelerator>()
    private var advisorCount: Int? = null
    private var interviewCount: Int? = null

    /**
     * Replaces the rows and the attempt counts, and refreshes the list.
     */
    fun addData(advisorCount: Int?, interviewCount: Int?, list: MutableList<Data.CreditAccelerator>) {
        this.advisorCount = advisorCount
        this.interviewCount = interviewCount
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding = IconTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = items[position]
        val attempts = when (item.name) {
            "career_guidance" -> advisorCount
            "gpt_interview" -> interviewCount
            else -> null
        }
        holder.itemBinding.subtitleText.text = item.title
        holder.itemBinding.titleText.text = attempts?.let {
            holder.itemView.context.getString(R.string.subscription_feature_attempts, item.description.orEmpty(), it)
        } ?: item.description

        Glide.with(holder.itemView.context)
            .load(item.imageUrl)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.itemBinding.iconView)
    }

    override fun getItemCount(): Int = items.size

    class SubscriptionViewHolder(val itemBinding: IconTextBinding2) :
        RecyclerView.ViewHolder(itemBinding.root)
}
