/*
 * Shows a list of sections, where each MobyShopData row's name picks one of three layouts: an
 * offer pager with tabs, a store list, or a three-column category grid. On bind, a row's content
 * is copied into one nested adapter per section type, which is created lazily and shared by every
 * row of that type. Clicks in the nested adapters come back through the forwarder classes to the
 * listener passed in. Category clicks are also recorded in selectedCategories, which getCategories
 * exposes and clearSelection empties along with the rows. Callers fill the list with addToList,
 * which appends and redraws the whole list.
 */
package app.home.rensario

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback5.StringCallback
import app.databinding.ListBinding3
import app.databinding.RecyclerLayoutBinding
import app.databinding.TabPagerBinding
import app.moby.MobyShopData
import app.offers.tabs.SearchTab
import app.ui.GridSpacingItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import com.nordavex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class RensaRioAdapter(
    private val listener: StringCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order of the sections; each element's name is matched against the SearchTab values
     * to choose its layout.
     */
    var items = mutableListOf<MobyShopData>()
    /** Names of the categories the user has opened, newest last. */
    private val selectedCategories = mutableListOf<String>()

    /**
     * Appends rather than replaces, so passing the same list twice shows every section twice; use
     * clearSelection first for a fresh page.
     */
    fun addToList(list: MutableList<MobyShopData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, typed read-only, so a caller holding it sees clicks
     * recorded later and the clear done by clearSelection.
     */
    fun getCategories(): List<String> = selectedCategories

    /** Forgets the opened categories and the shown sections, ready for a fresh page. */
    fun clearSelection() {
        selectedCategories.clear()
        items.clear()
        notifyDataSetChanged()
    }
    /**
     * Because one instance serves every category row, its items are whatever the most recently
     * bound category section held.
     */
    private val categoryAdapter by lazy {
        MobyCategoryAdapter(CategoryClickForwarder(this))
    }
    private val storeAdapter by lazy {
        MobyStoreAdapter(StoreClickForwarder(this))
    }
    internal val offerAdapter by lazy {
        MobyOfferAdapter(OfferClickForwarder(this))
    }

    /**
     * Every comparison is case-sensitive: passing false to equals means ignoreCase is off. A name
     * that matches none of the three tabs gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].name == SearchTab.OFFER.value -> 1
            items[position].name.equals(SearchTab.STORE.value, false) -> 2
            items[position].name.equals(SearchTab.CATEGORY.value, false) -> 3
            else -> 0
        }
    }

    /**
     * Each branch needs both the matching holder class and the matching name. A row of type 0 gets
     * a CategoryViewHolder but fails the name check, so nothing is bound into it. Rows with null
     * content are also left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is OfferViewHolder && item.name.equals(SearchTab.OFFER.value, false)) {
            item.content?.let {
                holder.binding.apply {
                    viewPager.adapter = offerAdapter
                    offerAdapter.items.clear()
                    offerAdapter.items.addAll(it)
                    offerAdapter.notifyDataSetChanged()
                    // INVISIBLE rather than GONE keeps the tab strip's height, so a single-page
                    // pager sits at the same spot as a multi-page one.
                    if (it.size == 1) {
                        tabLayout.visibility = View.INVISIBLE
                    } else
                        tabLayout.visibility = View.VISIBLE

                    // The configuration lambda does nothing, so the tabs act only as unlabeled
                    // page indicators tied to the pager.
                    TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
                }
                // A new main-thread coroutine scope is created on each bind of an offer row to run
                // the auto-scroll.
                CoroutineScope(Dispatchers.Main).launch { startOfferAutoScroll(holder, this@RensaRioAdapter) }
            }
        }
        if (holder is StoreViewHolder && item.name.equals(SearchTab.STORE.value, false)) {
            item.content?.let {
                holder.binding.apply {
                    recyclerView.adapter = storeAdapter
                    storeAdapter.items.clear()
                    storeAdapter.items.addAll(it)
                    storeAdapter.notifyDataSetChanged()
                }
            }
        }
        if (holder is CategoryViewHolder && item.name.equals(SearchTab.CATEGORY.value, false)) {
            item.content?.let {
                holder.binding.apply {
                    listView.adapter = categoryAdapter
                    categoryAdapter.items.clear()
                    categoryAdapter.items.addAll(it)
                    categoryAdapter.notifyDataSetChanged()
                    // With spacing 0, the pixel gap is 0 × density rounded, which is 0 at any
                    // screen density (for example 0 × 2.75 = 0).
                    val spanCount = 3 // 3 columns
                    val spacing = 0 // no spacing between items
                    listView.addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount,
                            (spacing * holder.itemView.context.resources.displayMetrics.density).roundToInt(),
                        )
                    )
                    listView.setHasFixedSize(true)
                }
            }
        }
    }

    /**
     * Only 1 and 2 have their own layouts; 0, 3 and any other value inflate the category layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> OfferViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_moby_ads_offer,
                    parent,
                    false
                )
            )
            2 -> StoreViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_moby_ads_store,
                    parent,
                    false
                )
            )
            else -> CategoryViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_moby_ads_category,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = items.size

    inner class OfferViewHolder(val binding: TabPagerBinding) : RecyclerView.ViewHolder(binding.root)
    inner class StoreViewHolder(val binding: RecyclerLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CategoryViewHolder(val binding: ListBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * Passes the click through unchanged. Being nested, it can reach the adapter's private
     * listener.
     */
    private class OfferClickForwarder(private val adapter: RensaRioAdapter) : StringCallback {
        override fun onResult(
            actionName: String,
            result: String?,
            extras: String?
        ) {
            adapter.listener.onResult(actionName,result,extras)
        }
    }
    private class CategoryClickForwarder(private val adapter: RensaRioAdapter) : StringCallback {
        override fun onResult(
            actionName: String,
            result: String?,
            extras: String?
        ) {
            // Recording comes before forwarding, so a listener that calls getCategories from
            // inside onResult already sees this click as the newest entry.
            adapter.selectedCategories.add(actionName)
            adapter.listener.onResult(actionName,result,extras)
        }
    }
    private class StoreClickForwarder(private val adapter: RensaRioAdapter) : StringCallback {
        override fun onResult(
            actionName: String,
            result: String?,
            extras: String?
        ) {
            adapter.listener.onResult(actionName,result,extras)
        }
    }

}
