package co

import android.view.View
import android.view.ViewGroup
import app.callbacks.ListenerDispatcher
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.`ChipGroup$2`
import com.google.android.material.internal.MaterialCheckable
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment

/**
 * A helper class to manage checkable group and their view's states.
 */
class b_2<T>
    where T : MaterialCheckable<T> {
    @JvmField
    val a: HashMap<Int, MaterialCheckable<T>> = HashMap()
    @JvmField
    val b: HashSet<Int> = HashSet()
    @JvmField
    var c: a_2? = null
    @JvmField
    var d = false
    @JvmField
    var e = false

    /**
     * Marks a chip as checked. In single-selection mode (d), the currently checked chip is
     * unchecked first, so b keeps at most one id.
     */
    fun a(chip: MaterialCheckable<T>): Boolean
    {
        val chipId = chip.getId()
        // An already checked chip is left as is and reports false.
        if (b.contains(chipId)) {
            return false
        }
        val index: MaterialCheckable<T>? = a.get(c())
        if (index != null) {
            e(index, false)
        }
        val added: Boolean = b.add(chipId)

        if (!chip.isChecked())
            chip.setChecked(true)

        return added
    }

    /**
     * Returns a modifiable collection of the ids of child chips which are checked, within the given
     * container.
     */
    fun b(group: ViewGroup): List<Int> {
        // Iterates a copy, so changes to b during the loop don't affect it.
        val checkableItems: HashSet<Int> = HashSet<Int>(b)
        val checkedIds: ArrayList<Int> = ArrayList<Int>()
        for (i in 0 until group.childCount) {
            val view: View = group.getChildAt(i)
            // Ids come back in child order, not in b's order, and ids of chips not in the
            // container are skipped.
            if (view is MaterialCheckable<*> && checkableItems.contains(view.getId())) {
                checkedIds.add(view.getId())
            }
        }
        return checkedIds
    }

    /**
     * Returns the id of the first checked chip in single selection mode. Otherwise, or if none is
     * checked, it returns {@link View#NO_ID}.
     */
    fun c(): Int {
        // HashSet order is arbitrary, so "first" is only meaningful when b holds a single id.
        return if (d && !b.isEmpty()) b.iterator().next() else View.NO_ID
    }

    /**
     * Reports the current selection to the chip group's listener, which stores the checked chip id
     * as the pocket money amount.
     */
    fun d() {
        val checkedListener: a_2? = c
        if (checkedListener != null) {
            HashSet(b)
            val chipGroup: ChipGroup = (checkedListener as com.google.android.material.chip.`ChipGroup$1`).`this$0`
            val stateListener: ChipGroup.OnCheckedStateChangeListener? = chipGroup.onCheckedStateChangeListener
            if (stateListener != null) {
                chipGroup.checkableGroup.getCheckedIdsSortedByChildOrder(chipGroup)
                val wrapper = stateListener as `ChipGroup$2`
                val group: ChipGroup = wrapper.`this$0`
                if (group.checkableGroup.isSingleSelection) {
                    val checkedChangeListener: ChipGroup.OnCheckedChangeListener = wrapper.`val$listener`
                    val checkedChipId = group.checkedChipId
                    val fragment =
                        (checkedChangeListener as ListenerDispatcher).target as PocketMoneyFragment
                    val viewModel = fragment.viewModel
                    // The chip id itself is the amount. A checked id of 500 is stored as "500",
                    // and no checked chip gives "-1".
                    val amount = checkedChipId.toString()
                    val details = viewModel.creditFlowResult.value
                    if (details != null) {
                        details.pocketMoney = amount
                    }
                    if (details != null) {
                        viewModel.creditFlowResult.value = details
                    }
                }
            }
        }
    }

    /**
     * Unchecks a chip and returns whether it was previously checked. When [force] is set and the
     * chip is the only checked one, it stays checked instead.
     */
    fun e(chip: MaterialCheckable<T>, force: Boolean): Boolean {
        val chipId = chip.getId()
        // An unchecked chip is left as is and reports false.
        if (!b.contains(chipId))
            return false

        if (force && b.size == 1 && b.contains(chipId)) {
            // Don't uncheck the only checked chip.
            chip.setChecked(true)
            return false
        }

        // This is always true here, since b was shown to contain the id above.
        val removed: Boolean = b.remove(chipId)
        if (chip.isChecked) chip.setChecked(false)

        return removed;
    }

    interface a_2
}
