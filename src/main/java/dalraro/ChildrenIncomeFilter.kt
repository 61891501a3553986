/*
 * Predicate usable directly with filter that keeps only ChildrenIncome entries whose relationId
 * equals the given ChildData's relationId.
 */
package dalraro

import app.designation.model.ChildData
import app.designation.model.SaveIncomeConsentFormRequest.ChildrenIncome

class ChildrenIncomeFilter(private val childData: ChildData) : (ChildrenIncome) -> Boolean{
    override fun invoke(incomeData: ChildrenIncome): Boolean {
        return incomeData.relationId == (childData.relationId)
    }
}
