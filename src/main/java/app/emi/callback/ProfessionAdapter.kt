/*
 * Shows a list of profession cards in which at most one is marked as chosen. The caller fills it
 * through updateList. onBindViewHolder then draws each card from the item's isSelected flag. A tap
 * on the card or on its radio button calls selectItem, which moves the flag onto that item and
 * redraws the list, and then reports the item's id, the item and its current position to the
 * EmiIndexCallback.
 */
package app.emi.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioCardBinding
import app.model3.ProfessionTypeData.Data.Profession
import app.login2.Profession as ProfessionType
import coil.load
import com.nordavex.app.R

class ProfessionAdapter(private val callBack: EmiIndexCallback) : RecyclerView.Adapter<ProfessionAdapter.ProfessionViewHolder>() {

    private lateinit var professionDataList: ArrayList<Profession>
    private lateinit var binding: RadioCardBinding

    init {
        professionDataList = ArrayList()
    }

    /**
     * Builds a new list instead of filtering in place. An entry is kept only when isActive is
     * true, so null or false drops it. With excludeSelfEmployed, an entry whose id is null or
     * whose id.toInt() equals the self-employed value is also dropped. For example, three active
     * entries with one self-employed give three rows without the flag and two with it.
     */
    fun updateList(list: List<Profession>, excludeSelfEmployed: Boolean) {
        val newList = ArrayList<Profession>()
        with(professionDataList) { clear() }
        with(list) {
            if (excludeSelfEmployed) {
                forEach {
                    val id = it.id
                    if (id != null && id.toInt() != ProfessionType.SELF_EMPLOYED.value) {
                        if (it.isActive == true) newList.add(it)
                    }
                }
            } else {
                forEach {
                    if (it.isActive == true) newList.add(it)
                }
            }
        }
        professionDataList = newList
        this@ProfessionAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the flag on every listed item before setting it on the given one, so at most one
     * listed item stays selected. The whole list is redrawn because the old selection's position
     * is not kept.
     */
    fun selectItem(positionedData: Profession) {
        professionDataList.forEach {
            if (it.isSelected) {
                it.isSelected = false
            }
        }
        positionedData.isSelected = true
        this@ProfessionAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return professionDataList.size
    }

    class ProfessionViewHolder(val binding: RadioCardBinding) : RecyclerView.ViewHolder(binding.firstCard) {
        companion object {
            const val viewType = 0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfessionViewHolder {
        binding = RadioCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfessionViewHolder, position: Int) {
        val item = professionDataList[position]
        holder.binding.iconView.load(item.iconUrl)
        holder.binding.titleText.text = item.description
        holder.binding.subtitleText.text = item.title

        holder.binding.radioButton.isChecked = item.isSelected
        if (!item.isSelected) holder.binding.firstCard.setBackgroundResource(R.drawable.bg_btn_bordered_light)
        else holder.binding.firstCard.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
        holder.binding.firstCard.setOnClickListener {
            val index = holder.bindingAdapterPosition
            selectItem(item)
            callBack.onIndexChanged(item.id, item, index)
        }
        holder.binding.radioButton.setOnClickListener {
            val index = holder.bindingAdapterPosition
            selectItem(item)
            callBack.onIndexChanged(item.id, item, index)
        }
    }
}
