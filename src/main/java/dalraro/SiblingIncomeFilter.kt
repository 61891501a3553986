/*
 * Predicate usable directly with filter that keeps only SiblingIncome entries whose relationId
 * equals the given ChildData's relationId.
 */
package dalraro

import app.designation.model.ChildData
import app.designation.model.SaveIncomeConsentFormRequest.SiblingIncome

class SiblingIncomeFilter(private val childData: ChildData) : (SiblingIncome) -> Boolean{
    override fun invoke(incomeData: SiblingIncome): Boolean {
        return incomeData.relationId == (childData.relationId)
    }
}
