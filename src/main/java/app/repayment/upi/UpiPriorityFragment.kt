/*
 * Lists the installed UPI apps for one repayment option, putting apps named in a remote-config
 * priority string first. It also forwards status events to the hosting activity. onAttach requires
 * the host to be an EventLogger and stores it. onCreateView shows the option's name and image from
 * the arguments, orders the apps for the adapter, and decides whether the show-more link appears.
 * The adapter is given this fragment, whose notifyStatus turns each status into a logged event
 * built from the arguments.
 */
package app.repayment.upi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dortarix.InstalledAppsProvider
import app.loginandregistration.coroutines.ClickDispatcher
import app.utils.RemoteConfig
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.repayment.model.AppData
import repayment.ui.EventLogger
import repayment.ui.StatusListener
import repayment.ui.UpiAppAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class UpiPriorityFragment : Fragment(), StatusListener {
    var showMoreView: TextView? = null
    private var listener: EventLogger? = null

    /**
     * This count is the threshold both for appending the non-priority apps and for showing the
     * show-more link.
     */
    private val maxVisibleCount = 4

    override fun notifyStatus(key: String?, value: String?) {
        val data = arguments
        // With missing or empty arguments, no event is logged.
        if (data == null || data.isEmpty) return;
        val loanId = data.getString("loanId")
        val optionId = data.getString("optionId")
        // Bundle.getDouble returns 0.0 when the charge key is absent.
        val amount = data.getDouble("charge")
        val type = data.getString("name")
        // listener is set in onAttach, which throws unless the host is an EventLogger, so it is
        // non-null once the fragment is attached.
        listener!!.logEvent(loanId, optionId, amount, type, true, value, key)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EventLogger) {
            listener = context
        } else {
            throw ClassCastException("$context must implemenet MyListFragment.OnItemSelectedListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var v = inflater.inflate(R.layout.repayment_upii, container, false)
        var list: RecyclerView = v.findViewById(R.id.upiPriorityList)
        showMoreView = v.findViewById(R.id.showMoreUpiApps)
        val image = v.findViewById<ImageView>(com.nordavex.app.R.id.image)
        val name = v.findViewById<TextView>(R.id.name)
        var data = arguments
        // The name and image are set only when arguments exist. Glide caches the image on disk and
        // shows a placeholder while it loads.
        if (data != null && !data.isEmpty) {
            var nameStr = data.getString("name")
            var imgStr = data.getString("img")
            var req = Glide.with(requireContext()).asDrawable()
            req = req.load(imgStr)
            var itemReq = req.placeholder(R.drawable.img_activity_empty_state)
            itemReq = itemReq.diskCacheStrategy(DiskCacheStrategy.ALL)
            itemReq.into(image)

            name.setText(nameStr)
        }

        val packageManager = requireContext().packageManager

        var installedItems = InstalledAppsProvider.findUpiApps(packageManager) as ArrayList<AppData>
        // With no UPI apps installed, the layout is returned with no adapter set and the show-more
        // link left in its layout state.
        if (installedItems.size == 0) {
            return v
        }

        val appPriorityString: String = RemoteConfig.getInstance().priorityUpi
        val split: Array<String> =
            appPriorityString.trim { it <= ' ' }.split("|").toTypedArray<String>()
        val itemInstalledMap = HashMap<String?, Boolean>()
        for (app in split) {
            itemInstalledMap[app] = false
        }
        var priorityList = ArrayList<AppData>()
        var residualList = ArrayList<AppData>()

        for (app in installedItems) {
            if (itemInstalledMap.containsKey(app.packageName)) {
                // The flag keeps a package that appears twice in the installed list to a single
                // entry. Priority apps keep the installed list's order, not the order of the
                // config string.
                if (itemInstalledMap.get(app.packageName) == false) {
                    priorityList.add(app)
                    itemInstalledMap[app.packageName!!] = true
                }
            } else {
                residualList.add(app)
            }
        }

        // With 2 priority apps and 5 others, all 7 are listed. With 4 or more priority apps, the
        // others are left out.
        if (priorityList.size < maxVisibleCount) {
            priorityList.addAll(residualList)
        }
        // Passing this fragment lets the adapter report statuses through notifyStatus.
        val imageAdapter = UpiAppAdapter(
            requireContext(), priorityList, this, 1
        )

        list.adapter = imageAdapter

        showMoreView?.setOnClickListener(
            ClickDispatcher(
                this,
                11
            )
        )
        // The check uses the final list size, so 2 priority plus 5 residual apps gives 7 and the
        // link shows. Only a total under 4 hides it.
        if (priorityList.size >= maxVisibleCount) {
            showMoreView?.visibility = View.VISIBLE
        } else {
            showMoreView?.visibility = View.GONE
        }

        return v
    }

    companion object {
        private val DEFAULT_INDEX = 0
    }


}
