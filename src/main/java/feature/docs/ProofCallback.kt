package feature.docs

import android.view.Menu
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel

/**
 * Fills the proof type menu of the self-employment details screen from the data set: one item per
 * proof document (item id = proof id) of the change request whose profession is the one chosen.
 */
class ProofCallback(private val fragment: SelfEmploymentDetailsFragment) :
    (LoginAndRegisterResponseModel.Raws.DataSet?) -> Unit {

    override fun invoke(dataSet: LoginAndRegisterResponseModel.Raws.DataSet?) {
        val profession = fragment.sharedViewModel.selectedProfession
        dataSet?.changeRequest?.firstOrNull { it.professionId == profession }?.sibProofDoc?.forEach { proof ->
            fragment.proofTypeMenu.menu.add(Menu.NONE, proof.id, Menu.NONE, proof.name)
        }
    }
}
