/*
 * Holds a radio option's label with an optional image and image text.
 */
package app.buttons

data class AppRadioButtonWithImageTextDataModel(
    val text: String,
    val image: String? = null,
    val imageText: String? = null,
)
