/*
 * Data binding adapters that push bound values into views: a text field value guarded by the
 * view's tag, Glide image loads, repayment status colours, hyphen-split date text and visibility.
 * The binding framework calls each one whenever its attribute's bound value changes.
 */
package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.nordavex.app.R
import app.repayment.model.RepaymentCategory

@BindingAdapter("formattedValue")
fun TextInputEditText.setEditTextValue(value: Any?) {
    if (value != null && value != tag) {
        tag = value // The tag holds the last value that was set, so an unchanged value is skipped
        // The format "%1f" has width 1 and the default six decimals, so 2.5f shows as "2.500000".
        this.setText(if (value is Float) String.format("%1f", value) else value.toString())
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view.context).load(url).into(view)
}

@BindingAdapter("imageUrlWithNotificationHolder")
fun loadImageWithBellPlaceholder(view: AppCompatImageView, url: String?) {
    // The bell drawable is shown until Glide finishes loading the url.
    Glide.with(view.context).load(url).placeholder(R.drawable.notification_icon_bell).into(view)
}

@BindingAdapter("statusBackgroundColor")
fun TextView.setStatusBackgroundColor(upcomingStatus: String?) {
    // A null or unknown status falls through to the same orange used for OVERDUE.
    val backgroundColor = when (upcomingStatus) {
        RepaymentCategory.UPCOMING.value, RepaymentCategory.DUE.value -> R.color.darkYellow

        RepaymentCategory.PAID.value -> R.color.greenCard

        RepaymentCategory.REPAYMENTPROCESS.value -> R.color.bullet_color_selected

        RepaymentCategory.OVERDUE.value -> {
            R.color.orangeCard
        }

        RepaymentCategory.OVERDUEEXTENSION.value -> R.color.light_orange

        else ->  R.color.orangeCard
    }
    setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
}

@BindingAdapter("setFirstPartText")
fun TextView.setFirstPartText(text: String?) {
    val parts = text?.split("-")
    // Anything without exactly two hyphens, or null, shows "-"; for example "AA-BB-CCDD" shows
    // "AA".
    this.text = if (parts.isNullOrEmpty() || parts.size != 3) "-" else parts[0]
}

@BindingAdapter("setMonthDayText")
fun TextView.setMonthDayText(text: String?) {
    // For example, "AA-BB-CCDD" becomes "BB, DD".
    val parts = text?.split("-")
    // Second part, then the third part without its first two characters
    this.text = if (parts.isNullOrEmpty() || parts.size != 3) {
        "-"
    } else {
        "${parts[1]}, ${parts[2].substring(2)}"
    }
}

@BindingAdapter("setStrokeColorForStatus")
fun MaterialCardView.setStrokeColorForStatus(upcomingStatus: String?) {
    // Unlike the background, OVERDUE and OVERDUEEXTENSION both get the orange stroke here.
    val strokeColor = when (upcomingStatus) {
        RepaymentCategory.UPCOMING.value, RepaymentCategory.DUE.value -> R.color.darkYellow
        RepaymentCategory.PAID.value -> R.color.greenCard
        RepaymentCategory.REPAYMENTPROCESS.value -> R.color.bullet_color_selected
        else -> R.color.orangeCard
    }
    this.setStrokeColor(ContextCompat.getColor(context, strokeColor))
}

@BindingAdapter("setViewVisibility")
fun setViewVisibility(view: View, isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
