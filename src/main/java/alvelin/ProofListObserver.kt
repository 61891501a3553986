package alvelin

import android.view.Menu
import android.widget.PopupMenu
import app.bank.response.AlveLinListResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.tordaza.TordaZa
import ralribex.PopupMenuClickListener

/**
 * Builds the proof-type menu from the fetched list: item ids are list positions, and
 * PopupMenuClickListener (kind 3) writes the picked proof back to the fragment. The screen timer
 * started for the fetch ends on success.
 */
class ProofListObserver(private val fragment: AlveLinFragment) : (Resource<AlveLinListResponse?>) -> Unit {

    override fun invoke(value: Resource<AlveLinListResponse?>) {
        when (value.status) {
            ResultState.SUCCESS -> {
                val list = value.data?.proofList?.filterNotNull() ?: return
                fragment.proofList = list
                val menu = PopupMenu(fragment.mParent, fragment.binding.proofEdit)
                list.forEachIndexed { index, proof -> menu.menu.add(Menu.NONE, index, Menu.NONE, proof.name) }
                menu.setOnMenuItemClickListener(PopupMenuClickListener(fragment, 3))
                fragment.popupMenu = menu
                TordaZa.endTimer("Salaried_Employment_Proof_Screen")
            }
            ResultState.ERROR -> fragment.showFragmentError(value.errorCode, value.data?.errorMessage)
            else -> {}
        }
    }
}
