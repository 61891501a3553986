/*
 * Gson-mapped model of a help screen's configuration: a wrapper whose data holds a title and a
 * list of FAQ entries, each with question, answer text and optional button settings. Every
 * constructor parameter has a default, so Kotlin also generates a no-arg constructor, and keys
 * missing from the JSON keep those defaults.
 */
package app.help

import com.google.gson.annotations.SerializedName

data class NeedHelpConfigData(

    @SerializedName("data")
    var data: Data? = Data()
) {
    data class Data(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("faq")
        var faq: ArrayList<Faq> = arrayListOf()
    ) {
        data class Faq(
            var expandable: Boolean? = false,
            @SerializedName("question")
            var question: String? = null,

            @SerializedName("answer")
            var answer: String? = null,

            @SerializedName("button")
            var button: Boolean? = null,

            @SerializedName("button_label")
            var buttonLabel: String? = null
        ) {
            override fun toString(): String {
                return "Faq(expandable=$expandable, " +
                        "question=$question, " +
                        "answer=$answer, " +
                        "button=$button, " +
                        "buttonLabel=$buttonLabel" +
                        ")"
            }
        }
    }
}
