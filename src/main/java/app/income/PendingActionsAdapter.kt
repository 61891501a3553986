/*
 * Shows pending actions as cards. Each card has a start and an end icon loaded with Glide from the
 * action's properties, and three text lines. The binding is tied to the given lifecycle owner when
 * it is created. New lists are diffed by id first and then by full equality.
 */
package app.income

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBaseBinding
import app.designation.model.PendingActionResponse
import app.feedback.SelectionListener
import com.bumptech.glide.Glide

/**
 * Shows each pending action as a card. A card click hands the action's id and name to the
 * listener.
 */
class PendingActionsAdapter internal constructor(
    val lifecycleOwner: LifecycleOwner,
    val listener: SelectionListener
) :
    ListAdapter<PendingActionResponse.Action, PendingActionsAdapter.PendingActionViewHolder>(DIFF_CALLBACK) {

    inner class PendingActionViewHolder(val binding: ItemCardBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PendingActionViewHolder, position: Int) {
        holder.apply {
            getItem(position)?.let {
                // actionProperties may be null. The description and CTA text then become null,
                // which a TextView shows as empty.
                val actionDetails = it.actionProperties
                Glide.with(binding.ivEnd.context)
                    .load(actionDetails?.icon)
                    .into(binding.ivEnd)
                binding.titleText.text = actionDetails?.description
                binding.subtitleText.text = it.displayName
                binding.valueText.text = actionDetails?.ctaText
                Glide.with(binding.ivStart.context)
                    .load(actionDetails?.ctaIcon)
                    .into(binding.ivStart)
                // A missing id is sent as 0 and a missing name as "", so the listener never gets
                // null.
                binding.containerLayout.setOnClickListener { _ -> listener.onResult(it.id ?: 0, it.actionName ?: "") }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingActionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PendingActionViewHolder(
            ItemCardBaseBinding.inflate(
                layoutInflater,
                parent,
                false
            ).apply {
                // Setting the lifecycle owner on the data binding lets any LiveData used in the
                // layout update while that owner is active.
                lifecycleOwner = this@PendingActionsAdapter.lifecycleOwner
            }
        )
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PendingActionResponse.Action> =
            object : DiffUtil.ItemCallback<PendingActionResponse.Action>() {
                override fun areItemsTheSame(
                    oldItem: PendingActionResponse.Action,
                    newItem: PendingActionResponse.Action
                ): Boolean {
                    // Actions with the same id count as the same row, so a changed action is
                    // rebound in place rather than removed and inserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PendingActionResponse.Action,
                    newItem: PendingActionResponse.Action
                ): Boolean {
                    // Any difference in an equal-id action's fields triggers a rebind of that
                    // card.
                    return oldItem == newItem
                }
            }
    }
}
