/*
 * Builds a sectioned help dashboard inside one RecyclerView, where each row of dataList is picked
 * by its Priority name and drawn by one of seven inner view holders. Each section row hosts its
 * own nested list, and those nested adapters are single lazily built instances that every holder
 * of that kind reuses. The host feeds data in two stages: setData replaces the row list, titles
 * and options, then setters such as setMaqQuestions or setTicketsData push content into the nested
 * adapters. Clicks in the nested lists go back out through the FaqScreenCallbacks listener. Flags
 * such as isExpanded, flagMaqExpanded and categoryCardPosition live on the outer adapter, so all
 * holders of a kind share them.
 */
package app.listeners

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.faq.model.MaqDataModel as FaqItem
import api.faq.model.VideoContent
import app.databinding.AbstractIncludeBinding
import app.databinding.CardRecyclerBinding
import app.databinding.ChatViewBinding
import app.databinding.DashboardItemBinding
import app.databinding.FaqListBinding
import app.databinding.CardListBinding3
import app.databinding.ToolbarListBinding3
import app.databinding.FaqSearchBinding
import app.databinding.ListBinding
import app.databinding.ProgressListBinding
import app.dashboard.issues.DashboardIssuesAdapter
import app.faq.FaqVideoListener
import app.faq.category.CategoryAdapter
import app.faq.dashboard.Priority
import app.faq.dashboard.Title
import app.faq3.FaqAdapter
import app.faq6.SearchDataModel
import app.faq.ticket.ActivityAdapter
import app.feedback.listener2.CategorySelectionListener
import app.help.ticket.TicketAdapter
import app.listener.HelpActionListener
import app.tickets.TicketData
import app.ui.GridSpacingItemDecoration
import app.ui.UiStatus
import app.video.feedback.VideoFeedbackCallback
import app.videos.VideoListAdapter
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import faq.DashboardItemClickListener
import help.faq.FaqScreenCallbacks
import help.newfaq.search.FaqSearchAdapter
import kotlin.math.roundToInt
import ticketactions.TicketListener

/**
 * context may be null. The search row then gets a null background instead of the drawable it would
 * load.
 */
class FaqDashboardAdapter(
    private val context: Context?,
    val listener: FaqScreenCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Tracks whether the category row currently shows the full list from getAllCategoryItems. Each
     * CategoryViewHolder.bind resets it to false.
     */
    private var isCategoryExpanded = false
    /**
     * Stays true after the first category bind, so the grid spacing decoration is added once and
     * does not pile up when the row is rebound.
     */
    private var flagCategoryGridLayout: Boolean = false
    /**
     * These section titles start with built-in English defaults. getDashboardTitles overwrites all
     * five together whenever setData gets a non-null Title.
     */
    private var activitySectionTitle: String? = "Your recent activity"
    private var ticketSectionTitle: String? = "Your recent tickets"
    private var maqSectionTitle: String? = "Most asked questions"
    private var tutorialSectionTitle: String? = "Video Tutorials"
    private var categorySectionTitle: String? = "Quick Links"
    /**
     * The ordered section rows. getItemViewType and onBindViewHolder both read entries by the
     * adapter position.
     */
    var dataList: List<Priority> = emptyList()
    /**
     * Holds the expanded state shared by every NotificationViewHolder. Each bind resets it to
     * false.
     */
    private var isExpanded = false
    /**
     * Becomes true on the first MAQ bind, so getMaqQuestions is requested only once for the life
     * of this adapter.
     */
    private var flagMaqExpanded: Boolean = false
    /**
     * The last bound category binding. It is handed back to the listener when a category is
     * picked.
     */
    private var bindingCategory: FaqListBinding? = null
    private var faqFeedbackOption: Boolean? = null
    private var faqVideoOption: Boolean? = null
    /**
     * Set on every setData call. When it is not blank, each search-row bind runs the search again.
     */
    private var searchQuery: String? = null
    private var categoryId: Int? = null
    /**
     * -1 means no category row has been bound yet. While it is -1, category selections are not
     * forwarded.
     */
    private var categoryCardPosition = -1

    /**
     * One MAQ child adapter shared by all MAQ rows. Its question clicks, video clicks and yes/no
     * feedback are passed straight to the outer listener.
     */
    private val maqAdapter: FaqAdapter by lazy {
        FaqAdapter(
            object : HelpActionListener {
                override fun onMaqQuestionClick(id: Int?, position: Int?, binding: ChatViewBinding) {
                    listener.onMaqQuestionClick(id, position, binding)
                }

                override fun onVideoItemClick(videoContent: VideoContent) {
                    listener.playMaqVideo(videoContent)
                }

                override fun onClickOfYes(id: Int?) {
                    listener.feedbackMaqYes(id)
                }

                override fun onClickOfNo(item: FaqItem?, binding: ChatViewBinding) {
                    listener.feedbackMaqNo(item, binding)
                }
            }
        )
    }

    /**
     * Category child adapter. A selection stores categoryId and passes the row binding, the row
     * position and the MAQ and tutorial titles to the listener.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(
            object : CategorySelectionListener {
                override fun getSelectedCategoryData(
                    id: Int?,
                    name: String?,
                    position: Int
                ) {
                    categoryId = id
                    if (categoryCardPosition != -1) {
                        listener.getSelectedCategoryData(
                            id,
                            bindingCategory,
                            categoryCardPosition,
                            name,
                            position,
                            maqSectionTitle,
                            tutorialSectionTitle
                        )
                    }
                }

                override fun makeCategorySelected(position: Int) {
                    // Rebinds every category cell, not only the one at position, so the old
                    // highlight clears along with drawing the new one.
                    categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.itemCount)
                }

                override fun setTitleForResult(binding: DashboardItemBinding, title: String?) {
                }

            }
        )
    }

    /**
     * Search result child adapter. Video clicks, feedback and answer requests go to the listener
     * together with the clicked item's ProgressListBinding.
     */
    private val searchAdapter: FaqSearchAdapter by lazy {
        FaqSearchAdapter(
            object : VideoFeedbackCallback {
                override fun onVideoItemClick(videoContent: VideoContent) {
                    listener.playSearchFaqVideo(videoContent)
                }

                override fun handleFeedback(
                    searchItem: SearchDataModel,
                    position: Int,
                    binding: ProgressListBinding
                ) {
                    listener.feedbackSearch(searchItem, position, binding)
                }

                override fun getAnswer(
                    questionId: Int?,
                    answerId: Int?,
                    binding: ProgressListBinding
                ) {
                    listener.getSearchFaqData(questionId, answerId, binding)
                }
            }
        )
    }

    private val activityAdapter: ActivityAdapter by lazy {
        ActivityAdapter(
            object : DashboardItemClickListener {
                override fun onActivityClick(content: DashboardContent?) {
                    listener.recentActivityItemClick(content)
                }

            }
        )
    }

    /**
     * toInt throws NumberFormatException if a ticket id is not numeric, for example "T-12". A null
     * id is passed on as null.
     */
    private val ticketsAdapter: TicketAdapter by lazy {
        TicketAdapter(
            object : TicketListener {
                override fun viewTicket(ticketId: String?) {
                    listener.openTicketDetailsFragment(
                        ticketId?.toInt()
                    )
                }
            }
        )
    }

    private val adapterTutorial: VideoListAdapter by lazy {
        VideoListAdapter(
            object : FaqVideoListener {
                override fun onFaqVideoClick(content: DashboardContent) {
                    listener.playVideo(content)
                }

            }
        )
    }

    /**
     * Copies all five section titles from the server Title. A null field there leaves that
     * section's title null.
     */
    private fun getDashboardTitles(title: Title) {
        categorySectionTitle = title.cat
        activitySectionTitle = title.ra
        ticketSectionTitle = title.rt
        tutorialSectionTitle = title.ttr
        maqSectionTitle = title.maq
    }

    /**
     * Maps a row name to a view type with a case-sensitive comparison, because ignoreCase is
     * false. SRH gives 1, NT 2, RA 3, CAT 4, MAQ 5, TTR 6 and RT 8, and any other name gives 0.
     * Both 1 and 0 reach a SearchViewHolder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val itemViewType =
            if (dataList[position].name.equals(
                    UiStatus.SRH.value, false
                )
            ) {
                1
            } else if (dataList[position].name.equals(
                    UiStatus.NT.value, false
                )
            ) {
                2
            } else if (dataList[position].name.equals(
                    UiStatus.RA.value, false
                )
            ) {
                3
            } else if (dataList[position].name.equals(
                    UiStatus.CAT.value, false
                )
            ) {
                4
            } else if (dataList[position].name.equals(
                    UiStatus.MAQ.value, false
                )
            ) {
                5
            } else if (dataList[position].name.equals(
                    UiStatus.TTR.value, false
                )
            ) {
                6
            } else {
                if (dataList[position].name.equals(
                        UiStatus.RT.value, false
                    )
                ) 8 else 0
            }
        return itemViewType
    }

    /**
     * Each branch checks both the holder class and the row name. A row whose name matches no
     * UiStatus gets a SearchViewHolder from onCreateViewHolder, but that holder is never bound
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holder is SearchViewHolder && item.name.equals(UiStatus.SRH.value, false)) {
            holder.bind(item.content, position)
        }

        if (holder is NotificationViewHolder && item.name.equals(UiStatus.NT.value, false)) {
            holder.bind(item.content)
        }

        if (holder is RecentActivityViewHolder && item.name.equals(UiStatus.RA.value, false)) {
            holder.bind(item.content, position)
        }

        if (holder is CategoryViewHolder && item.name.equals(UiStatus.CAT.value, false)) {
            holder.bind(item.content, position)
        }

        if (holder is MaqViewHolder && item.name.equals(UiStatus.MAQ.value, false)) {
            holder.bind(item.content, position)
        }

        if (holder is TutorialsViewHolder && item.name.equals(UiStatus.TTR.value, false)) {
            holder.bind(item.content)
        }

        if (holder is TicketsViewHolder && item.name.equals(UiStatus.RT.value, false)) {
            holder.bind(item.content)
        }
    }

    /**
     * View type 0 and the else branch, which view type 1 falls into, inflate the same search
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val inflate = DataBindingUtil.inflate<CardListBinding3>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_notification_item,
                    parent,
                    false
                )
                NotificationViewHolder(inflate)
            }

            3 -> {
                val inflate = DataBindingUtil.inflate<ToolbarListBinding3>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_recent_activity_item,
                    parent,
                    false
                )
                RecentActivityViewHolder(inflate)
            }

            4 -> {
                val inflate = DataBindingUtil.inflate<FaqListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_category_item,
                    parent,
                    false
                )
                CategoryViewHolder(inflate)
            }

            5 -> {
                val inflate = DataBindingUtil.inflate<CardRecyclerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_maq_item,
                    parent,
                    false
                )
                MaqViewHolder(inflate)
            }

            6 -> {
                val inflate = DataBindingUtil.inflate<ListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_tutorials,
                    parent,
                    false
                )
                TutorialsViewHolder(inflate)
            }

            8 -> {
                val inflate = DataBindingUtil.inflate<AbstractIncludeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_recent_tickets_item,
                    parent,
                    false
                )
                TicketsViewHolder(inflate)
            }

            0 -> {
                val includeBinding = DataBindingUtil.inflate<FaqSearchBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_search_item,
                    parent,
                    false
                )
                SearchViewHolder(includeBinding)
            }

            else -> {
                val includeBinding = DataBindingUtil.inflate<FaqSearchBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_revamp_search_item,
                    parent,
                    false
                )
                SearchViewHolder(includeBinding)
            }
        }
    }

    /**
     * A null dataList or title keeps the previous value. The two options and searchQuery are
     * always overwritten, even with null. notifyDataSetChanged rebinds every row, so a non-blank
     * query starts a new search at once.
     */
    fun setData(
        dataList: MutableList<Priority>?,
        title: Title?,
        faqFeedbackOption: Boolean?,
        faqVideoOption: Boolean?,
        searchQuery: String?
    ) {
        this.faqFeedbackOption = faqFeedbackOption
        this.faqVideoOption = faqVideoOption
        this.searchQuery = searchQuery
        if (dataList != null) {
            this.dataList = dataList
        }
        if (title != null) {
            getDashboardTitles(title)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    /**
     * The category list goes straight to the shared child adapter. The bound row only shows it
     * until that row binds again or is collapsed.
     */
    fun setAllCategories(list: List<DashboardContent>) {
        categoryAdapter.setData(list)
    }

    fun setAllRecentActivityData(list: List<DashboardContent>) {
        activityAdapter.setData(list)
    }

    /**
     * Uses the feedback and video options from the last setData call. Before any setData call,
     * both are still null.
     */
    fun setMaqAnswerData(mainList: List<FaqItem>, position: Int) {
        this.maqAdapter.setData(
            mainList,
            position,
            faqFeedbackOption,
            faqVideoOption
        )
    }

    /**
     * Makes the same call as setMaqAnswerData. Whichever of the two runs last decides what the MAQ
     * list shows.
     */
    fun setMaqQuestions(listMaqModel: List<FaqItem>, position: Int) {
        maqAdapter.setData(
            listMaqModel,
            position,
            faqFeedbackOption,
            faqVideoOption
        )
    }

    fun setSearchFaqData(mainList: List<SearchDataModel>, position: Int) {
        this.searchAdapter.setData(
            mainList,
            position,
            faqFeedbackOption,
            faqVideoOption
        )
    }

    fun setSearchResultData(
        searchDataModel: List<SearchDataModel>,
        position: Int
    ) {
        this.searchAdapter.setData(
            searchDataModel,
            position,
            faqFeedbackOption,
            faqVideoOption
        )
    }

    fun setTicketsData(list: List<TicketData>?) {
        ticketsAdapter.setData(list)
    }

    /**
     * A null list is ignored, so the current videos stay on screen. A non-null empty list clears
     * them.
     */
    fun setTutorialsVideos(list: List<DashboardContent>?) {
        if (list != null) {
            adapterTutorial.setData(list)
        }
    }

    /**
     * The tutorial row shows adapterTutorial horizontally and asks the listener for more videos
     * when the list reaches its end.
     */
    inner class TutorialsViewHolder(
        private val binding: ListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<DashboardContent>?) {
            binding.apply {
                emptyText.text = tutorialSectionTitle
                recyclerView.adapter = adapterTutorial
                adapterTutorial.setData(list ?: emptyList())
                // This hard cast throws if the layout gives this RecyclerView any manager other
                // than a LinearLayoutManager or a subclass of it.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Ask for more videos once the list is scrolled to its end
                binding.recyclerView.clearOnScrollListeners()
                // Runs on every scroll state change, including IDLE. With 10 items and item 9
                // fully shown, 9 >= 9 and more videos are requested. With no items, the position
                // is -1 (NO_POSITION), and -1 >= -1 also requests on each state change.
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val totalItemCount = layoutManager.itemCount
                        if (layoutManager.findLastCompletelyVisibleItemPosition()
                            >= totalItemCount - 1
                        ) {
                            listener.getMoreVideos()
                        }
                    }
                })
            }
        }
    }

    /**
     * The MAQ row attaches the shared maqAdapter. Its rows arrive later through setMaqQuestions or
     * setMaqAnswerData.
     */
    inner class MaqViewHolder(
        private val binding: CardRecyclerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            list: List<DashboardContent>?,
            position: Int
        ) {
            binding.apply {
                subtitleText.text = maqSectionTitle
                // Turning the item animator off stops change animations from running when the
                // shared adapter gets new data.
                recyclerView.itemAnimator = null
                recyclerView.adapter = maqAdapter
                if (!flagMaqExpanded) {
                    flagMaqExpanded = true
                    // The request is sent only once. After the first bind, later binds, including
                    // ones that follow setData, do not ask again. A null list still sets the flag.
                    list?.let { listener.getMaqQuestions(it) }
                }
                footerText.setOnClickListener {
                    // The click uses the position from bind time, so a stale position can reach
                    // getAllMaqs if rows move without a rebind.
                    listener.getAllMaqs(position, binding)
                }
            }
        }
    }

    /**
     * The category row shows a two-column grid of categories. The header click toggles between the
     * bound list and the full list fetched by the listener.
     */
    inner class CategoryViewHolder(
        private val binding: FaqListBinding,
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(
            list: List<DashboardContent>?,
            position: Int
        ) {

            Log.d("TAG", "binddd: $categorySectionTitle")
            binding.apply {
                // Saves this binding and position for the category selection callback. When
                // several category rows exist, the last one bound wins.
                bindingCategory = binding
                bindingCategory?.emptyText?.text = categorySectionTitle
                categoryCardPosition = position
                recyclerView.itemAnimator = null
                recyclerView.adapter = categoryAdapter

                if (!flagCategoryGridLayout) {
                    flagCategoryGridLayout = true
                    // Converts 16dp to pixels for the grid gap. At density 2.0 this gives 32 px,
                    // and at 2.625 it gives 42 px.
                    val spacing = (16 * itemView.context.resources.displayMetrics.density).roundToInt()
                    val spacingDecoration = GridSpacingItemDecoration(2, spacing)
                    recyclerView.addItemDecoration(spacingDecoration)
                    recyclerView.setHasFixedSize(true)
                }
                // Every bind returns the row to its collapsed state and shows the bound list, even
                // if the user had expanded it before.
                categoryAdapter.setData(list)
                isCategoryExpanded = false
                expandIcon.rotation = 0f
                root.setOnClickListener {
                    if (!isCategoryExpanded) {
                        isCategoryExpanded = true
                        expandIcon.rotation = 180f
                        // Expanding only rotates the icon and asks the listener. The full list is
                        // expected to arrive later through setAllCategories.
                        listener.getAllCategoryItems()
                    } else {
                        isCategoryExpanded = false
                        expandIcon.rotation = 0f
                        // Collapsing shows the list captured when the row was bound, not the
                        // latest one from setAllCategories.
                        categoryAdapter.setData(list)
                    }
                }

            }
        }

    }

    /**
     * The recent activity row gives the shared activityAdapter its list on every bind. "View all"
     * passes the binding and the bind-time position to the listener.
     */
    inner class RecentActivityViewHolder(
        private val binding: ToolbarListBinding3
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            list: List<DashboardContent>?,
            position: Int
        ) {
            binding.apply {
                headerView.titleText.text = activitySectionTitle
                binding.listView.adapter = activityAdapter
                activityAdapter.setData(list)
                headerView.viewAll.setOnClickListener {
                    listener.viewAllRecentActivity(binding, position)
                }
            }
        }
    }

    /**
     * The notification row shows only the first issue until the title is clicked. After that
     * click, it shows every issue.
     */
    inner class NotificationViewHolder(
        private val binding: CardListBinding3
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The "view more / view less" toggle for [questions], shown through the holder's issues
         * adapter; it does what the title's own click listener in bind does.
         */
        @Suppress("UNCHECKED_CAST")
        fun handleNotificationClick(questions: List<*>, issuesAdapter: Lazy<*>) {
            // These unchecked casts check only the outer types. A wrong element type surfaces
            // later when an item is read, while a wrong adapter type throws here.
            val list = questions as List<DashboardContent>
            val adapter = issuesAdapter.value as DashboardIssuesAdapter
            if (!isExpanded) {
                isExpanded = true
                binding.titleText.text = itemView.context.getString(R.string.view_less)
                adapter.submitList(list)
            } else {
                isExpanded = false
                binding.titleText.text = itemView.context.getString(R.string.view_more)
                // minOf keeps the sublist within bounds. Three items give subList(0, 1), and an
                // empty list gives subList(0, 0), which is empty.
                adapter.submitList(list.subList(0, minOf(1, list.size)))
            }
        }

        fun bind(list: List<DashboardContent>?) {
            // Unlike the other sections, this holder builds a new issues adapter on each bind. The
            // lazy delegate creates it at its first use on the next lines.
            val issuesAdapter: DashboardIssuesAdapter by lazy {
                DashboardIssuesAdapter()
            }

            binding.apply {
                recyclerView.adapter = issuesAdapter
                // A null list submits null, which leaves the issues list empty.
                issuesAdapter.submitList(list?.subList(0, minOf(1, list.size)))
                isExpanded = false
                titleText.text = itemView.context.getString(R.string.view_more)
                // With exactly one issue there is nothing more to show, so the toggle is hidden. A
                // null or empty list keeps it visible.
                if (list?.size == 1) {
                    titleText.visibility = View.GONE
                } else {
                    titleText.visibility = View.VISIBLE
                }

                titleText.setOnClickListener {
                    if (!isExpanded) {
                        isExpanded = true
                        titleText.text =
                            itemView.context.getString(R.string.view_less)
                        issuesAdapter.submitList(list)
                    } else {
                        isExpanded = false
                        titleText.text =
                            itemView.context.getString(R.string.view_more)
                        issuesAdapter.submitList(list?.subList(0, minOf(1, list.size)))
                    }
                }
            }

        }
    }

    /**
     * The ticket row attaches the shared ticketsAdapter but does not fill it directly. It passes
     * the content to the listener, and ticketsAdapter gets data only through setTicketsData.
     */
    inner class TicketsViewHolder(
        private val binding: AbstractIncludeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<DashboardContent>?) {
            binding.apply {
                binding.included.headerView.titleText.text = ticketSectionTitle
                binding.included.listView.adapter = ticketsAdapter
                listener.setRecentTicketsData(list)
                binding.included.headerView.viewAll.setOnClickListener {
                    listener.openTicketsListFlow()
                }
            }
        }
    }

    inner class SearchViewHolder(
        private val binding: FaqSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Applies the focused look: the custom close icon and the blue rounded background. If the
         * close button cannot be found, only the background changes.
         */
        private fun setSearchIconAndBackground() {
            binding.apply {
                val closeBtn: ImageView? =
                    searchView.findViewById(com.nordavex.app.R.id.search_close_btn)
                closeBtn?.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_close_faq_search_bar
                    )
                )

                val searchBar =
                    if (context != null) getDrawable(
                        context,
                        R.drawable.bg_faq_revamp_searchview_blue
                    ) else null
                searchView.background = searchBar
            }
        }

        /**
         * Reaches the query field by fixed child indices, 0, then 2, then 1, then 0. Any change to
         * the SearchView's internal layout makes these casts throw. textSize is set in scaled
         * pixels.
         */
        private fun getArrow() {
            binding.apply {
                // The query field sits inside nested LinearLayouts of the SearchView
                val searchView: LinearLayout =
                    binding.searchView.getChildAt(0) as LinearLayout
                val startLayout2: LinearLayout = searchView.getChildAt(2) as LinearLayout
                val startLayout3: LinearLayout = startLayout2.getChildAt(1) as LinearLayout
                val startView: AutoCompleteTextView = startLayout3.getChildAt(0) as AutoCompleteTextView
                startView.textSize = 16f
            }
        }

        /** A click on the search row sends the trimmed query, as the search view's own click does. */
        fun handleSearchClick(position: Int) {
            listener.getSearchData(binding.searchView.query.toString().trim(), position, binding)
        }

        /**
         * Binds the search bar and its results list. A click, a submit, or a stored non-blank
         * searchQuery each send the trimmed query, the position and this binding to getSearchData.
         */
        fun bind(list: List<DashboardContent>?, position: Int) {
            binding.apply {
                if (!list.isNullOrEmpty()) {
                    // Only the first content item is used. Without content, the
                    // search_your_queries string is set instead.
                    setItem(list[0])
                } else {
                    setQuery(itemView.context.getString(R.string.search_your_queries))
                }
                getArrow()
                resultsList.itemAnimator = null
                resultsList.adapter = searchAdapter
                resultsList.setHasFixedSize(true)
                // Gaining focus switches to the blue style, and losing it restores the plain
                // background. When context is null, the background is cleared in both cases.
                searchView.setOnQueryTextFocusChangeListener { _, focus ->
                    if (focus) {
                        setSearchIconAndBackground()
                    } else {
                        binding.searchView.background =
                            if (context != null) getDrawable(
                                context,
                                R.drawable.bg_faq_revamp_searchview
                            ) else null
                    }
                }
                binding.searchView.setOnClickListener {
                    listener.getSearchData(
                        binding.searchView.query.toString().trim(),
                        position,
                        binding
                    )
                }
                binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // The query passed in is ignored, and the text is read again from the view and
                    // trimmed. Returning false lets SearchView run its default submit handling as
                    // well.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        listener.getSearchData(
                            binding.searchView.query.toString().trim(),
                            position,
                            binding
                        )
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Returning false with no call means typing starts no search. Results are
                        // requested only on submit, on a click, or on a stored query.
                        return false
                    }
                })
                // A query that is only whitespace counts as blank and is skipped. Any other query
                // is searched on every bind, for example after each setData call.
                if (!searchQuery.isNullOrBlank()) {
                    listener.getSearchData(
                        searchQuery,
                        position,
                        binding
                    )
                    setSearchIconAndBackground()
                }
            }
        }

    }

}
