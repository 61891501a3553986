/*
 * Builds the FAQ dashboard as rows of three section kinds, category, most-asked questions and
 * tutorials, chosen from each PriorityData name. Each row hosts a nested RecyclerView whose
 * adapter is created lazily and shared across binds: categoryAdapter for tiles,
 * categoryResultAdapter for category answers, maqAdapter for questions and adapterTutorial for
 * videos. Holders ask the FaqScreenCallbacks owner for data, the owner sends it back through the
 * set methods, and taps in the nested adapters are forwarded to that same owner. setData should
 * run first, since the answer and question setters pass along the feedback and video options it
 * stores.
 */
package app.faq.category

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.faq.model.MaqDataModel as FaqItem
import api.faq.model.VideoContent
import app.category.CategoryAnswerModel as CategoryAnswer
import app.category.Content
import app.category.PriorityData
import app.databinding.CardRecyclerBinding
import app.databinding.ChatViewBinding
import app.databinding.DashboardItemBinding
import app.databinding.ListBinding
import app.databinding.ListScreenBinding2
import app.databinding.ScreenListBinding
import app.faq.FaqVideoListener
import app.faq3.FaqAdapter
import app.feedback.listener2.CategorySelectionListener
import app.feedback.listener2.FeedbackListener
import app.listener.HelpActionListener
import app.ui.GridSpacingItemDecoration
import app.ui.UiStatus
import app.util.ImageCaptureUtils
import app.util.AppUtils
import app.videos.VideoListAdapter
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import help.faq.FaqScreenCallbacks
import kotlin.math.roundToInt

class FaqDashboardAdapter(val listener: FaqScreenCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: List<PriorityData> = emptyList()

    var categoryId: Int? = null
    private var maqSectionTitle: String? = null
    private var tutorialsSectionTitle: String? = null
    private var flagCategoryGridLayout = false
    private var flagMaqExpanded = false
    private var isCategoryExpanded = false
    private var isFaqListEmpty = false
    private var faqFeedbackOption: Boolean? = null
    private var faqVideoOption: Boolean? = null
    private var bindingCategory: ListScreenBinding2? = null
    private var categoryCardPosition = -1

    /**
     * Names are checked in the order CAT, MAQ, TTR, so a name containing more than one value takes
     * the first match. A name matching none gets 0, which onCreateViewHolder's else branch also
     * turns into a TutorialsViewHolder; onBindViewHolder then leaves it unbound because the TTR
     * check fails.
     */
    override fun getItemViewType(position: Int): Int {

        var viewType = 0

        if (dataList[position].name.contains(UiStatus.CAT.value)) {
            viewType = 1
        } else if (dataList[position].name.contains(UiStatus.MAQ.value)) {
            viewType = 3
        } else if (dataList[position].name.contains(UiStatus.TTR.value)) {
            viewType = 4
        }
        return viewType

    }

    /**
     * Reading categoryAdapter creates it if no category row has used it yet. Every tile is rebound
     * so that both the old and the new selection restyle; null changes nothing.
     */
    fun makeL2CategorySelected(integer: Int?) {

        if (integer != null) {
            categoryAdapter.let { categoryAdapter ->
                categoryAdapter.makeCategoryItemSelected(integer)
                categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.itemCount)
            }
        }
    }

    /**
     * The holder type already follows from getItemViewType, but each branch rechecks the name so a
     * holder binds only content of its own section.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val k = dataList[position]
        if (holder is CategoryL2ViewHolder) {
            if (k.name.contains(UiStatus.CAT.value)
            ) {
                holder.bind(k.content, position)
            }
        }
        if (holder is MaqViewHolder) {
            if (k.name.contains(UiStatus.MAQ.value)) {
                holder.bind(k.content, position)
            }
        }
        if (holder is TutorialsViewHolder) {
            if (k.name.contains(UiStatus.TTR.value)
            ) {
                holder.bind(k.content)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            1 -> {
                CategoryL2ViewHolder(
                    AppUtils.inflateBindingFromGroup(
                        parent,
                        R.layout.faq_category_l2_layout_item,
                        parent,
                        false,
                        null,
                        "inflate(\n               \u2026lse\n                    )"
                    ) as ListScreenBinding2
                )
            }

            3 -> {
                MaqViewHolder(
                    AppUtils.inflateBindingFromGroup(
                        parent,
                        R.layout.faq_revamp_maq_item, parent, false, null,
                        "inflate(\n               \u2026lse\n                    )"
                    ) as CardRecyclerBinding
                )
            }
            else -> {
                TutorialsViewHolder(
                    AppUtils.inflateBindingFromGroup(
                        parent,
                        R.layout.layout_tutorials, parent, false, null,
                        "inflate(\n               \u2026lse\n                    )"
                    ) as ListBinding
                )
            }
        }


    }

    fun setData(
        list: List<PriorityData>,
        faqFeedbackOption: Boolean?,
        faqVideoOption: Boolean?,
        isFaqListEmpty: Boolean,
        maqSectionTitle: String?,
        tutorialsSectionTitle: String?
    ) {

        // The options and titles are read when rows bind and when answer or question data goes to
        // the nested adapters, so they are stored before any notify call.
        this.faqFeedbackOption = faqFeedbackOption
        this.faqVideoOption = faqVideoOption
        val sizeBefore = dataList.size
        this.dataList = list
        this.isFaqListEmpty = isFaqListEmpty
        this.maqSectionTitle = maqSectionTitle
        this.tutorialsSectionTitle = tutorialsSectionTitle
        // A changed count needs a full refresh; with equal counts the holders are kept and only
        // rebound, e.g. 4 sections replaced by another 4.
        if (list.size != sizeBefore) return notifyDataSetChanged()
        notifyItemRangeChanged(0, list.size)

    }

    /**
     * The count is one less than dataList, so the last entry is never shown; e.g. 4 sections give
     * 3 rows.
     * That entry is the SELECTED section, which CategoryL2Fragment reads itself. No sections give
     * no rows.
     */
    override fun getItemCount(): Int = maxOf(dataList.size - 1, 0)

    /**
     * Created on first use and shared by every category row, so the tile selection survives
     * rebinding of the row.
     */
    val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(object : CategorySelectionListener {

            // Left empty, so the title gets nothing beyond what CategoryAdapter.bind sets.
            override fun setTitleForResult(binding: DashboardItemBinding, s: String?) {


            }

            override fun getSelectedCategoryData(
                integer: Int?, s: String?, position: Int
            ) {

                // categoryId is stored even when no category row is bound, so a later header tap
                // opens pagination for it.
                categoryId = integer
                // categoryCardPosition stays -1 until a CategoryL2ViewHolder binds; before that
                // the owner is not asked for results and the footer is untouched. The tile name
                // and the "%s related FAQs" pattern go to ImageCaptureUtils.formatIntoView with
                // footerText.
                if (categoryCardPosition != -1) {
                    listener.getL2SelectedCategoryData(
                        integer, bindingCategory, categoryCardPosition, s, position
                    )
                    bindingCategory?.footerText?.let {
                        ImageCaptureUtils.formatIntoView(
                            arrayOf(s), 1, "%s related FAQs", "format(format, *args)", it
                        )
                    }
                }

            }

            // The index is ignored; the tapped holder already set selectedPosition, so redrawing
            // every tile is enough to move the highlight.
            override fun makeCategorySelected(integer: Int) {
                categoryAdapter.notifyItemRangeChanged(
                    0, categoryAdapter.itemCount
                )
            }

        })
    }

    fun setCategoryTitles(list: List<DashboardContent>?) {
        categoryAdapter.setData(list)
    }

    inner class CategoryL2ViewHolder(private val binding: ListScreenBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(list: List<Content>?, position: Int) {

            // Binding and position are kept in adapter fields for the tile-selection callback,
            // which needs the current category card; only the last bound card is remembered.
            bindingCategory = binding
            categoryCardPosition = position
            // Animators are removed on both nested lists, so the full-range change notifications
            // sent on each tile tap redraw without change animations.
            binding.secondaryList.setItemAnimator(null)
            binding.secondaryList.setAdapter(categoryAdapter)
            binding.primaryList.setItemAnimator(null)
            binding.primaryList.setAdapter(categoryResultAdapter)
            listener.setL2CategoryTitle(binding)
            if (isFaqListEmpty) {
                binding.headerText.visibility = View.GONE
            } else {
                binding.headerText.visibility = View.VISIBLE
            }
            // The flag is adapter-wide, so only the first category card ever bound gets the
            // decoration, and rebinds never stack spacing. The 16dp gap becomes pixels through
            // density, e.g. 2.0 gives 32 px, across a 2-column grid.
            if (!flagCategoryGridLayout) {

                flagCategoryGridLayout = true
                binding.secondaryList.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, (itemView.context.resources.displayMetrics.density * 16).roundToInt()
                    )
                )
                binding.secondaryList.setHasFixedSize(true)
            }

            // As the code uses the flag, false passes the whole list and true at most the first 4,
            // e.g. 7 titles give 7 or 4. list!! throws when the flag is true and the list is null.
            if (!isCategoryExpanded) {
                listener.setL2CategoryTitles(list)
            } else {
                if (list!!.size > 4) {
                    listener.setL2CategoryTitles(list.subList(0, 4))
                } else {

                    listener.setL2CategoryTitles(list)
                }
            }

            // Each tap flips the flag and the arrow rotation and resends titles by the same rule,
            // so later rebinds keep the chosen size.
            binding.rootLayout.setOnClickListener {

                if (!isCategoryExpanded) {

                    isCategoryExpanded = true
                    binding.iconView.rotation = 180f
                    if (list!!.size > 4) {

                        listener.setL2CategoryTitles(list.subList(0, 4))
                    } else {

                        listener.setL2CategoryTitles(list)
                    }
                } else {

                    isCategoryExpanded = false
                    binding.iconView.rotation = 0f
                    listener.setL2CategoryTitles(list)

                }
            }
            // categoryId is null until a tile is tapped, and the owner then receives that null.
            binding.headerText.setOnClickListener {
                listener.openCategoryPaginationScreen(categoryId)
            }

        }

    }

    inner class MaqViewHolder(private val binding: CardRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(list: List<Content>?, position: Int) {

            binding.subtitleText.setText(maqSectionTitle)
            binding.recyclerView.setItemAnimator(null)
            binding.recyclerView.setAdapter(maqAdapter)
            binding.footerText.visibility = View.GONE
            // The flag is adapter-wide and set even when list is null, so questions are requested
            // from the owner at most once; later binds reuse what maqAdapter already holds.
            if (!flagMaqExpanded) {
                flagMaqExpanded = true
                if (list != null) {

                    listener.getL3MaqQuestions(list)
                }
            }

            // footerText is hidden just above, so this handler fires only once something makes it
            // visible again.
            binding.footerText.setOnClickListener {
                listener.getAllMaqs(position, binding)
            }

        }

    }

    inner class TutorialsViewHolder(private val binding: ListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(list: List<Content>?) {

            binding.emptyText.setText(tutorialsSectionTitle)
            binding.recyclerView.setAdapter(adapterTutorial)
            // Video data is requested on every bind, with an empty list in place of null.
            listener.setL3VideosData(list ?: emptyList())
            // The cast assumes the layout gives this list a LinearLayoutManager; any other manager
            // throws ClassCastException.
            val manager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Old listeners are removed first because holders are rebound; otherwise each bind
            // would add one more and getMoreVideos would fire several times per event.
            binding.recyclerView.clearOnScrollListeners()
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val total = manager.itemCount
                    // More videos are requested whenever the scroll state changes while the last
                    // item is fully visible, e.g. 10 items with position 9 shown. With no items
                    // both sides are -1, so the check also passes.
                    if (manager.findLastCompletelyVisibleItemPosition() >= total - 1) {
                        listener.getMoreVideos()
                    }
                }
            })

        }

    }

    /**
     * Category answer actions go straight to the owner, which receives the ScreenListBinding so it
     * can update the tapped row itself.
     */
    val categoryResultAdapter: CategoryResultAdapter by lazy {
        CategoryResultAdapter(object : FeedbackListener {

            override fun feedbackYes(integer: Int?) {
                listener.feedbackCategoryYes(integer)
            }

            override fun feedbackNo(categoryAnswer: CategoryAnswer?, binding: ScreenListBinding) {
                listener.feedbackCategoryNo(categoryAnswer, binding)
            }

            override fun getItemContent(categoryAnswer: CategoryAnswer?, position: Int, binding: ScreenListBinding) {

                listener.getCategoryFaqData(categoryAnswer, position, binding)
            }

            override fun onClick(videoContent: VideoContent) {
                listener.playVideoCategory(videoContent)
            }


        })
    }

    /**
     * Both setters pass the same arguments; faqFeedbackOption and faqVideoOption are null until
     * setData has run.
     */
    fun setL2CategoryAnswerData(mainList: List<CategoryAnswer>, position: Int) {

        categoryResultAdapter.setData(
            mainList, position, faqFeedbackOption, faqVideoOption
        )
    }

    fun setL2CategoryResultData(listCategoryModel: List<CategoryAnswer>, position: Int) {
        categoryResultAdapter.setData(
            listCategoryModel, position, faqFeedbackOption, faqVideoOption
        )
    }

    /**
     * Same forwarding pattern for the question list, shared by every MAQ row.
     */
    private val maqAdapter: FaqAdapter by lazy {

        FaqAdapter(object : HelpActionListener {

            override fun onMaqQuestionClick(integer: Int?, position: Int?, binding: ChatViewBinding) {

                listener.onMaqQuestionClick(integer, position, binding)
            }

            override fun onVideoItemClick(videoContent: VideoContent) {

                listener.playMaqVideo(videoContent)
            }

            override fun onClickOfYes(integer: Int?) {
                listener.feedbackMaqYes(integer)


            }

            override fun onClickOfNo(categoryQuestion: FaqItem?, binding: ChatViewBinding) {

                listener.feedbackMaqNo(categoryQuestion, binding)
            }
        })
    }

    /**
     * As with the category setters, the stored options are passed along, so they are null here if
     * setData has not run.
     */
    fun setL2MaqAnswerData(mainList: List<FaqItem>, position: Int) {

        maqAdapter.setData(mainList, position, faqFeedbackOption, faqVideoOption)

    }

    fun setL2MaqQuestions(listMaqModel: List<FaqItem>, position: Int) {

        maqAdapter.setData(listMaqModel, position, faqFeedbackOption, faqVideoOption)

    }

    /**
     * Tutorial taps reach the owner as playVideo with the tapped DashboardContent.
     */
    private val adapterTutorial: VideoListAdapter by lazy {

        VideoListAdapter(object : FaqVideoListener {

            override fun onFaqVideoClick(content: DashboardContent) {
                listener.playVideo(content)
            }

        })
    }


    /**
     * Fills the tutorial list; page requests come from the scroll listener in TutorialsViewHolder
     * through getMoreVideos.
     */
    fun setVideosData(list: List<DashboardContent>) {

        adapterTutorial.setData(list)


    }

}
