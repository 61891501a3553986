package app.emi.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.LabelBinding
import com.nordavex.app.R

/**
 * Adapter class for the ViewPager used in displaying walkthrough content.
 *
 * @param context Context from which the adapter is created.
 * @param imageList List of image resource IDs for the walkthrough content.
 * @param titleList List of title resource IDs for the walkthrough content.
 */
class WalkThroughAdapter(
    private val context: Context,
    private val imageList: ArrayList<Int>,
    private val titleList: ArrayList<Int>
) : PagerAdapter() {

    // ViewBinding for the walk_through_slider layout
    private var binding: LabelBinding? = null

    /**
     * Returns the total number of items in the walkthrough content.
     *
     * @return Total number of items.
     */
    override fun getCount(): Int {
        // The page count comes from imageList alone. titleList needs at least as many entries, or
        // instantiateItem fails on the index.
        return imageList.size
    }

    /**
     * Creates and returns the view for the walkthrough item at the specified position.
     *
     * @param container View group containing the ViewPager.
     * @param position Position of the walkthrough item.
     * @return Created view for the walkthrough item.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // The page is inflated unattached and added to the container below. binding only ever
        // holds the most recently created page.
        binding = LabelBinding.bind(inflater.inflate(R.layout.walk_through_slider, container, false)).apply {
            iv.setImageResource(imageList[position])
            // label is nullable in this binding, so the title is skipped where the layout has no
            // such view.
            label?.setText(titleList[position])
        }

        container.addView(binding?.root)
        // The page's root view is the key object. isViewFromObject compares against it and
        // destroyItem casts it back to View.
        return binding?.root!!
    }

    /**
     * Checks whether the object returned by [instantiateItem] is associated with the given view.
     *
     * @param view The view to check.
     * @param object The object to check.
     * @return True if the object is associated with the view, false otherwise.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Removes the view for the walkthrough item at the specified position.
     *
     * @param container View group containing the ViewPager.
     * @param position Position of the walkthrough item to remove.
     * @param object The object corresponding to the view to remove.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
