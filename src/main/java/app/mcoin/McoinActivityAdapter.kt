/*
 * Shows earning entries as rows with an activity label on the left and an amount on the right,
 * where the amount's colour and format depend on the entry type. Taps on the right card are
 * forwarded to the ClickCallback. updateData fills the backing list and refreshes the view.
 * onCreateViewHolder inflates and binds a row. onBindViewHolder hands the entry at the position,
 * plus the shared callback, to the holder.
 */
package app.mcoin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import app.databinding.CardPairBinding
import app.rewards.RewardsDetailResponse.Data.Earning as McoinActivityData

class McoinActivityAdapter(private var mCoinActivityCallBack : ClickCallback) : RecyclerView.Adapter<McoinActivityAdapter.McoinActivityViewHolder>() {
    /**
     * Replaced on every onCreateViewHolder call, so it only refers to the latest binding; each
     * holder keeps its own.
     */
    private lateinit var binding: CardPairBinding
    private var mCoinActivityList = ArrayList<McoinActivityData>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<McoinActivityData>) {
        // Appends rather than replaces, so repeated calls add up and duplicate entries are kept.
        mCoinActivityList.addAll(list)
        notifyDataSetChanged()
    }

    class McoinActivityViewHolder(val binding : CardPairBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mCoinActivityData: McoinActivityData, param : ClickCallback) {
            binding.leftText.text = mCoinActivityData.activity
            // Type "R" gets the error colour, and any other type gets the bullet colour with the
            // add_mcoin format.
            if(mCoinActivityData.type == "R"){
                binding.rightText.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.error_text)
                )
                // A zero amount is shown as the plain number, without the adjusted_mCoin
                // formatting.
                if(mCoinActivityData.mcoins==0){
                    binding.rightText.text = mCoinActivityData.mcoins.toString()
                }else{
                    binding.rightText.text =
                        itemView.context.getString(R.string.adjusted_mCoin, mCoinActivityData.mcoins)
                }

            }else{
                binding.rightText.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.bullet_color)
                )
                binding.rightText.text =
                    itemView.context.getString(R.string.add_mcoin, mCoinActivityData.mcoins)
            }
            // Set again on every bind so that a recycled holder reports its current entry, not the
            // one it showed earlier.
            binding.rightCard.setOnClickListener {
                param.callBackClick(mCoinActivityData)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McoinActivityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mcoin_activity_view_holder, parent, false)
        binding = CardPairBinding.bind(view)
        return McoinActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: McoinActivityViewHolder, position: Int) {
        holder.bind(mCoinActivityList[position],mCoinActivityCallBack)
    }

    override fun getItemCount(): Int {
        return mCoinActivityList.size
    }
 }
