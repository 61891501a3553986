/*
 * Shows reward earn items as cards in a RecyclerView. updateList appends items and refreshes every
 * row. Each holder fills the header and body text from its item's points, type and description.
 * Tapping the second card invokes callBack.callBackClick, which receives no item.
 */
package app.valletix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardPairBinding2
import rewards.earn.RewardsEarnItemData

class ValleTixAdapter(var callBack: ValleTixCallBack) :
    RecyclerView.Adapter<ValleTixAdapter.ValleTixViewHolder>() {

    /**
     * Elements may be null, and bind tolerates a null item.
     */
    private var valleTixActivityList =
        ArrayList<RewardsEarnItemData.Data.RewardsEarnItem?>()

    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the latest inflated card.
     * Each holder keeps its own binding.
     */
    private lateinit var binding: CardPairBinding2

    fun updateList(list: List<RewardsEarnItemData.Data.RewardsEarnItem>) {
        // Appends rather than replaces, so passing the same list twice shows every item twice.
        valleTixActivityList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ValleTixViewHolder, position: Int) {
        holder.bind(valleTixActivityList[position], callBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValleTixViewHolder {
        binding = CardPairBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ValleTixViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return valleTixActivityList.size
    }

    class ValleTixViewHolder(val binding: CardPairBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            valleTixActivityList: RewardsEarnItemData.Data.RewardsEarnItem?,
            callBack: ValleTixCallBack
        ) {
            // A null item or a null type leaves the texts untouched, so a recycled card keeps its
            // previous values.
            valleTixActivityList?.let {
                it.type?.let {
                    // "value" types show the points as a plain number, all others as a percentage
                    if (it.contains("value")) {
                        valleTixActivityList.points?.let {
                            // Points of 15 display as "15" here and as "15%" in the other branch.
                            binding.headerText.text = it.toInt().toString()
                        }
                        binding.bodyText.text = valleTixActivityList.description
                    } else {
                        valleTixActivityList.points?.let {
                            binding.headerText.text = it.toInt().toString() + "%"
                        }
                        binding.bodyText.text = valleTixActivityList.description
                    }
                }
            }
            // Set for every bound row, including rows whose item is null.
            binding.secondCard.setOnClickListener {
                callBack.callBackClick()
            }
        }

    }

}
