package app.injection2

import android.view.View
import androidx.appcompat.app.d_2
import androidx.appcompat.app.n_2

class DialogDismissClickListener(
    val first: d_2,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both modes only call dismiss on first.
        when (mode) {
            0 -> {
                val dialog: n_2 = first
                dialog.dismiss()
            }

            else -> {
                val dialog: n_2 = first
                dialog.dismiss()
            }
        }
    }
}
