/*
 * Handles two clicks on the cash-work fragment, chosen by action. With 0, if stateInput exists and
 * is empty, it is set to an empty string and occupations are fetched with an empty query. Any
 * other value opens yearMenu.
 */
package app.employment

import android.view.View

class BankFormClickListener(private val owner: SalariedEmpCashWorkFragment, private val action: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
      when (action) {
          0 -> {
              val binding = owner.binding
              if (binding != null && binding.stateInput != null && binding.stateInput?.text != null && binding.stateInput?.text?.length == 0) {
                  binding.stateInput?.setText("")
                  owner.fetchOccupations("")
              }
          }
          else -> {
              owner.yearMenu?.show()
              if (owner.selectedYearId == null) {
                  owner.yearMenu?.show()
              }
          }
      }
  }
}
