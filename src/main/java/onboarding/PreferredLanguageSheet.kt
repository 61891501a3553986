/*
 * A bottom-sheet page that lists languages to choose from. onViewCreated pairs each name from a
 * string array with an icon and an id and hands the list to LanguageAdapter, whose callback stores
 * the choice in selectedLanguageId. Next is wired to a ClickDispatcher built from this sheet.
 * NetworkResponseHandler reads loadingDialog and delegate from the sheet, closing the popup and
 * calling delegate.onNextClicked when a request succeeds. delegate comes from the caller's
 * constructor; after re-creation it dismisses the parent DialogFragment.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.jaltevio.Language
import app.dialog2.LoadingPopup
import app.scholarship.ui.ClickDispatcher
import app.student.adapter.LanguageAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import session.SessionPrefs

class PreferredLanguageSheet() :
    BottomSheetDialogFragment() {

    // As in CollegeStrengthFragment: re-created by the no-argument constructor, Next closes the
    // sheet that holds this page.
    var delegate = NextListener { (parentFragment as? DialogFragment)?.dismiss() }

    constructor(delegate: NextListener) : this() {
        this.delegate = delegate
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    //data
    var strengthId: Int? = null
    internal var helper: SessionPrefs? = null
    /**
     * Starts at 1, the id given to the first name in the array, and is passed to LanguageAdapter
     * as the initial selection.
     */
    internal var selectedLanguageId: Int = 1
    private val languages = ArrayList<Language>()

    //util
    var loadingDialog: LoadingPopup? = null

    //layout
    private lateinit var languageRecyclerView: RecyclerView
    private lateinit var nextButton: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.preferred_language_for_old_user_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null only when there are no arguments. With arguments but no strengthId key,
        // getInt returns 0.
        strengthId = arguments?.getInt("strengthId")
        loadingDialog = LoadingPopup()
        // The popup is shown as soon as the view exists. NetworkResponseHandler is the code shown
        // that dismisses it.
        loadingDialog!!.show(activity)

        languageRecyclerView = view.findViewById(R.id.preferred_language_old_recyclerview)
        nextButton = view.findViewById(R.id.preferred_language_next_tv)

        //bind data
        val names = resources.getStringArray(R.array.student_language_selection_language_array)
        // Icons are matched to names by index, so the array resource must list at most twelve
        // names in this same order. A thirteenth name throws ArrayIndexOutOfBoundsException.
        val symbols = arrayOf(
            R.drawable.ic_english,
            R.drawable.ic_hindi,
            R.drawable.ic_bangla,
            R.drawable.ic_telegu,
            R.drawable.ic_marathi,
            R.drawable.ic_tamil,
            R.drawable.ic_urdu,
            R.drawable.ic_kannada,
            R.drawable.ic_gujarati,
            R.drawable.ic_odia,
            R.drawable.ic_malayalam,
            R.drawable.ic_punjabi
        )

        var i = 0
        for (name in names) {
            languages.add(Language().apply {
                // Ids are 1-based. For example, the third name (i = 2) gets id 3 and symbols[2].
                id = i + 1
                this.name = name
                symbol = symbols[i]
            })
            i++
        }

        // build adapter
        val languageAdapter =
            LanguageAdapter(selectedLanguageId, languages, object : LanguageAdapter.SelectionListener {
                override fun onSelected(languageId: Int) {
                    selectedLanguageId = languageId
                }
            })
        languageRecyclerView.adapter = languageAdapter
        nextButton.setOnClickListener(ClickDispatcher(this, 18))

    }

    fun interface NextListener {
        fun onNextClicked()
    }

}
