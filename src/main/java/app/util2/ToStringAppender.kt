package app.util2

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.callbacks.TypefaceManager
import model.ResponseEnvelope
import model.VerificationDataset

/**
 * Small helpers shared by the legacy form screens: field backgrounds and fonts, text checks and
 * string building, and the next profile step ("continue") of a profile-details envelope.
 */
object ToStringAppender {

    /** Gives the view the drawable as its background, e.g. the red border of a field in error. */
    @JvmStatic
    fun applyBackground(context: Context, drawableRes: Int, view: View) {
        view.background = context.resources.getDrawable(drawableRes)
    }

    /** Sets the view's typeface to the font named by the string resource (e.g. roboto_bold). */
    @JvmStatic
    fun applyFont(context: Context, fontNameRes: Int, fontManager: TypefaceManager, view: TextView) {
        fontManager.applyTypeface(view, context.getString(fontNameRes))
    }

    /** True when the field's text is exactly [text]. */
    @JvmStatic
    fun textEquals(editText: EditText, text: String): Boolean = editText.text.toString() == text

    /** Appends both parts to [builder] and returns the whole text, e.g. base URL plus path. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /** Appends one field's value, its closing quote and the label that opens the next field. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: String?, closingQuote: Char, nextLabel: String?) {
        builder.append(value).append(closingQuote).append(nextLabel)
    }

    /** A builder holding the URL followed by the query parameter text. */
    @JvmStatic
    fun appendParam(url: String?, param: String?): StringBuilder = StringBuilder().append(url).append(param)

    /** The next profile step the server asks for ("kyc", "selfi", ...), or null when none is given. */
    @JvmStatic
    fun getNextStep(envelope: ResponseEnvelope): String? = envelope.raws.data.dataset._continue

    /** The profile-details dataset of the envelope (the status of each profile section). */
    @JvmStatic
    fun getDataset(envelope: ResponseEnvelope?): VerificationDataset? = envelope?.raws?.data?.dataset

    /** Puts the cursor after the field's last character. */
    @JvmStatic
    fun placeCursor(editText: EditText?) {
        editText!!.setSelection(editText.text.length)
    }
}
