/*
 * Shows a page with a radio group of college-strength options and a Next text, and hands both to
 * listener objects built from this fragment and a number. delegate holds a NextListener. When the
 * fragment is built through the second constructor, it is the caller's listener. Otherwise it is
 * one that dismisses the parent DialogFragment. onCreateView inflates the layout before
 * onViewCreated looks up its views by id.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.scholarship.share.ViewClickDispatcher
import app.ui.listeners2.FragmentRadioListener
import com.nordavex.app.R

class CollegeStrengthFragment() : Fragment() {

    // The fragment manager re-creates this fragment (after a rotation) by the no-argument
    // constructor; Next then closes the sheet that holds it, as the caller's listener does.
    var delegate = PreferredLanguageSheet.NextListener { (parentFragment as? DialogFragment)?.dismiss() }

    constructor(delegate: PreferredLanguageSheet.NextListener) : this() {
        this.delegate = delegate
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    //data
    var selectedOption: Int = 0

    //layout
    private lateinit var collegeStrengthNextTv: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collegeStrengthNextTv = view.findViewById(R.id.college_strength_next_tv)
        val collegeStrengthRadioGroup = view.findViewById<RadioGroup>(R.id.college_strength_radio_group)

        // Both listeners are built again on every onViewCreated, so a re-created view gets new
        // ones that hold the current fragment instance.
        collegeStrengthRadioGroup.setOnCheckedChangeListener(FragmentRadioListener(this, 4))
        collegeStrengthNextTv.setOnClickListener(ViewClickDispatcher(this, 12))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.college_strength_fragment, container, false)
    }

}
