/*
 * Shows category tiles in a RecyclerView and keeps one of them styled as selected. setData swaps
 * in a new list and redraws it all, and each bind styles a tile by comparing its position with
 * selectedPosition. A tap sets selectedPosition before calling the listener, so the owner can
 * redraw and load results; makeCategoryItemSelected changes the selection from outside.
 */
package app.faq.category

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardItemBinding
import app.feedback.listener2.CategorySelectionListener
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

class CategoryAdapter( private val listener: CategorySelectionListener) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var list: MutableList<DashboardContent>? = null
    private var tempList: MutableList<DashboardContent>? = null
    /**
     * -1 means no tile is selected; every holder reads and writes this one field through the inner
     * class.
     */
    private var selectedPosition = -1

    fun setData(list: List<DashboardContent>?) {
        // The old copy is cleared first, and list points to that same object until the next lines
        // replace it. A null argument leaves list null, and getItemCount then gives 0.
        tempList?.clear()
        tempList = list?.toMutableList()
        this.list = tempList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        list?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CategoryAdapter.CategoryViewHolder {
        val bindingRecyclerView =
            AppUtils.inflateBindingFromGroup(
                parent,
                R.layout.list_item_category, parent, false, null,
                "inflate(\n               \u2026rent, false\n            )"
            ) as DashboardItemBinding
        return CategoryViewHolder(bindingRecyclerView, listener)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * Only records the position and sends no notify, so the caller must redraw the tiles, as
     * FaqDashboardAdapter.makeL2CategorySelected does. Null keeps the previous selection.
     */
    fun makeCategoryItemSelected(integer: Int?) {
        if (integer != null) {
            selectedPosition = integer
        }
    }

    inner class CategoryViewHolder(
        private val binding: DashboardItemBinding,
        private val listener: CategorySelectionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: DashboardContent?) {

            binding.item = content
            listener.setTitleForResult(binding, content?.name)
            Glide.with(itemView.context).load(content?.iconPath)
                .placeholder(R.drawable.image_placeholder).into(binding.iconView)

            // The highlight belongs to a position index, not to a DashboardContent, so it stays on
            // the same slot whatever item is bound there.
            if (selectedPosition == layoutPosition) {

                itemView.background =
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_faq_category_titles_blue)
                binding.titleView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.faq_text_color_blue
                    )
                )
                binding.titleView.typeface = Typeface.createFromAsset(
                    itemView.context.assets, "fonts/robotomedium.ttf"
                )
            } else {

                itemView.background =
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_faq_category_titles)
                binding.titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.faq_toolbar_text))
                binding.titleView.typeface = Typeface.createFromAsset(
                    itemView.context.assets, "fonts/robotoregular.ttf"
                )
            }

            // Order matters: selectedPosition is set before makeCategorySelected triggers a
            // redraw, so the redrawn tiles already see the new selection when
            // getSelectedCategoryData runs.
            itemView.setOnClickListener {
                selectedPosition = layoutPosition
                listener.makeCategorySelected(layoutPosition)
                listener.getSelectedCategoryData(content?.id, content?.name, layoutPosition)
            }

        }

    }

}
