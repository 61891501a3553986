/*
 * Shows quiz answer options in a RecyclerView, each row inflated from a data-bound layout and
 * filled with the answer text. Callers set items and selectedId. Binding then draws each answer
 * flagged isSelected as a ring tinted green when its id equals selectedId and red otherwise.
 * Unflagged rows go back to a gray circle and the row's original background.
 */
package quiz.ui

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.IntegerCallback
import app.databinding.AbstractImageBinding
import app.quiz.dto.QuizDetailsResponse
import com.bumptech.glide.Glide
import com.nordavex.app.R

class OptionsAdapter (private val lifecycleOwner: LifecycleOwner, val listener: IntegerCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Answers shown in order; assigning a new list does not notify the adapter, so a refresh has
     * to be triggered separately.
     */
    var items = emptyList<QuizDetailsResponse.QuestionData.Questionnaire.AnswerData.Answer>()

    /**
     * Decides the colour of selected answers: with selectedId 5, a selected answer with id 5 turns
     * green and a selected answer with id 3 turns red.
     */
    var selectedId: Int? = null

    inner class OptionViewHolder(val binding: AbstractImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, before any bind replaces it, so unselected
         * rows can restore the layout's own background.
         */
        val defaultBackground = binding.container.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DataBindingUtil.inflate<AbstractImageBinding>(layoutInflater, R.layout.layout_options_item, parent, false)
        // Lets binding expressions that observe lifecycle-aware data update while the owner is
        // active.
        itemBinding.setLifecycleOwner(lifecycleOwner)
        return OptionViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Gives every position its own view type, so a holder is only reused for the same
        // position.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns OptionViewHolder.
        holder as OptionViewHolder
        val data = items[position]
        holder.binding.executePendingBindings()
        holder.binding.refreshBindings()
        holder.binding.root.findViewById<TextView>(R.id.tv_option).text = data.answer
        // A new listener is built on each bind, so it always carries the answer currently at this
        // position together with this adapter.
        holder.binding.container.setOnClickListener(
            Clicker<QuizDetailsResponse.QuestionData.Questionnaire.AnswerData.Answer>(
                data,
                this
            )
        )

        // when answer is selected, mark it as correct or wrong
        if (data.isSelected) {
            Glide.with(holder.binding.imageView.context).load(R.drawable.bg_ring_selection)
                .into(holder.binding.imageView)
            // Equal ids mean this selected answer is the one held in selectedId, which is drawn as
            // correct.
            if (data.id == selectedId) {
                holder.binding.imageView.setColorFilter(
                    ContextCompat.getColor(
                        holder.binding.imageView.context,
                        R.color.green_cb_option
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.binding.container.setBackgroundResource(R.drawable.bg_quiz_correct_solid_stoke)
            } else {
                holder.binding.imageView.setColorFilter(
                    ContextCompat.getColor(
                        holder.binding.imageView.context,
                        R.color.red_cb_option
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.binding.container.setBackgroundResource(R.drawable.bg_quiz_wrong_solid_stoke)
            }
        } else {
            // Both the tint and the background are reset here, because a reused holder may still
            // show the green or red state from an earlier bind.
            Glide.with(holder.binding.imageView.context)
                .load(R.drawable.circle_drawable_gray).into(
                    holder.binding.imageView
                )
            holder.binding.imageView.clearColorFilter()
            holder.binding.container.background = holder.defaultBackground
        }

    }
}
