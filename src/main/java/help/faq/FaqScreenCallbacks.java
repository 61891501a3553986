/*
 * Contract between the FAQ and help screens and the code that handles their events. Screens report
 * taps, feedback, video plays and data requests through it. Many methods also pass the data
 * binding of the screen involved, so the implementer can update that screen's views directly.
 * @NotNull comes from JetBrains annotations and is not checked at run time in plain Java. Unmarked
 * object parameters, including the boxed Integer ids, may therefore be null.
 */
package help.faq;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

import api.faq.model.MaqDataModel;
import api.faq.model.VideoContent;

import app.category.CategoryAnswerModel;
import app.category.Content;

import app.databinding.CardRecyclerBinding;
import app.databinding.ChatViewBinding;
import app.databinding.FaqListBinding;
import app.databinding.FaqSearchBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ProgressListBinding;
import app.databinding.ScreenListBinding;
import app.databinding.ToolbarListBinding3;

import app.faq6.SearchDataModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FaqScreenCallbacks {
    void getSearchFaqData(Integer id, Integer helpTopicId,
                          @NotNull ProgressListBinding binding);

    /**
     * faqId is a primitive int here, so it cannot be null, unlike the boxed ids elsewhere.
     */
    void feedbackSearch(@NotNull SearchDataModel item, int faqId,
                        @NotNull ProgressListBinding binding);

    void getMaqQuestions(@NotNull List<DashboardContent> items);

    void getAllMaqs(Integer helpTopicId, @NotNull CardRecyclerBinding binding);

    /**
     * Both ids are boxed and unmarked, so implementers must handle null before unboxing.
     */
    void onMaqQuestionClick(Integer questionId, Integer id,
                            @NotNull ChatViewBinding binding);

    void feedbackMaqYes(Integer faqId);

    void feedbackMaqNo(MaqDataModel faqItem, @NotNull ChatViewBinding binding);

    void playMaqVideo(@NotNull VideoContent item);

    void getL3MaqQuestions(@NotNull List<Content> items);

    /**
     * url and the int position come together with the search screen's binding, and the url has no
     * null mark.
     */
    void getSearchData(String url, int pastVisibleItemPosition,
                       @NotNull FaqSearchBinding binding);

    void playVideo(@NotNull DashboardContent item);

    void onVideoItemClick(@NotNull DashboardContent item);

    void playSearchFaqVideo(@NotNull VideoContent item);

    void onClickOfYes(Integer id);

    void onClickOfNo(MaqDataModel faqItem);

    void getSelectedCategoryData(Integer category_id, FaqListBinding binding,
                                 int position, String toolbarTitle, int categoryId,
                                 String operationName, String msg);

    void expandL2Categories(List<Content> messageList);

    void feedbackCategoryYes(Integer id);

    void setRecentTicketsData(List<DashboardContent> recentTicketsList);

    void recentActivityItemClick(DashboardContent item);

    void getMoreVideos();

    void getL2SelectedCategoryData(Integer level1Id, ListScreenBinding2 binding,
                                   int questionId, String messageDescription,
                                   int categoryId);

    void setL2CategoryTitles(List<Content> categoryList);

    void playVideoCategory(@NotNull VideoContent item);

    void openCategoryPaginationScreen(Integer ticketId);

    /**
     * level is a primitive int passed with the toolbar binding of the screen.
     */
    void viewAllRecentActivity(@NotNull ToolbarListBinding3 binding, int level);

    void openTicketDetailsFragment(Integer ticketId);

    void openTicketsListFlow();

    void setL2CategoryTitle(@NotNull ListScreenBinding2 binding);

    void setL3VideosData(@NotNull List<Content> dataList);

    void getCategoryFaqData(CategoryAnswerModel item, int position,
                            @NotNull ScreenListBinding binding);

    /**
     * item has no null mark, while the binding does.
     */
    void feedbackCategoryNo(CategoryAnswerModel item, @NotNull ScreenListBinding binding);

    void collapseL2Categories(List<Content> messageList);

    void getAllCategoryItems();
}
