/*
 * Renders salaried profile-completion steps as cards and decides where a tap on a card leads.
 * onBindViewHolder first resets each recycled card, then colours it and fills its progress bar and
 * label. For pending, rejected or in-progress steps it also sets a click that opens
 * GenericCheckListActivity with the step's title, message, type and percentage. The view holder
 * also offers onItemClick, which maps a step link to one of several activities, logging analytics
 * and starting TordaZa timers on the way; when no employment screen fits, it reports through
 * OnProfileActionListener instead. employmentType and listener are copied into each holder when it
 * is created.
 */
package app.salaried.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FirebaseEventLogger
import app.analytics2.trackCardClick
import app.databinding.LayoutListItemSalariedProfileBinding
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import com.tordaza.TordaZa
import session.SessionPrefs
import java.util.Locale

class SalariedProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Plain property: assigning a new list sends no notify call, so the caller has to notify the
     * adapter after replacing it.
     */
    var profileItems: List<SalariedProfileCompletionModel.Data.ProfileData> = emptyList()
    /**
     * Read only in onCreateViewHolder and copied into each holder, so changing this or listener
     * later does not reach holders that already exist.
     */
    var employmentType: Int? = null
    var listener: OnProfileActionListener? = null
    var selectedStatus: String? = null

    class SalariedProfileViewHolder(
        var binding: LayoutListItemSalariedProfileBinding,
        var employmentType: Int? = null,
        var listener: OnProfileActionListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The context and both singletons are taken from the inflated root view once, in init, and
         * reused for every bind and click.
         */
        var context: Context

        var analytics: FirebaseEventLogger
        var preferences: SessionPrefs

        init {
            context = binding.root.context
            analytics = FirebaseEventLogger.getInstance(context)
            preferences = SessionPrefs.getInstance(context)
        }

        /**
         * The link is lowercased before matching, so a branch is taken only when its next value
         * equals that lowercase form. Each matched branch logs its events and starts its timers
         * before the intent is built, so for the employment step they run even when no screen
         * opens. An unmatched link yields null and does nothing at all.
         */
        fun onItemClick(link: String) {
            val intent = when (link.lowercase()) {
                SalariedProfileCompletionModel.NextStep.BASIC.next -> {
                    analytics.trackEvent("eft_onblist_click_basicinfo")
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_Basic_Info_Full_Timer")
                    TordaZa.startTimer("Salaried_Basic_Info_Full_Timer")
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_Basic_User_Info_Timer")
                    TordaZa.startTimer("Salaried_Basic_User_Info_Timer")
                    trackSectionOpen("Personal Information", context)
                    Intent(context, SalariedBasicInfoActivity::class.java)
                }

                SalariedProfileCompletionModel.NextStep.KYC.next -> {
                    analytics.trackEvent("eft_onblist_click_kyc")
                    trackSectionOpen("KYC Verification", context)
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_KYC_Veri_Timer")
                    TordaZa.startTimer("Salaried_KYC_Veri_Timer")
                    Intent(context, RalriBexVerification::class.java)
                }

                SalariedProfileCompletionModel.NextStep.EMPLOYMENT.next -> {
                    analytics.trackEvent("eft_onblist_click_basicinfo")
                    Log.v(
                        "TordaZaEventHelper",
                        "startTimer:  Salaried_Employment_Info_Full_Timer"
                    )
                    TordaZa.startTimer("Salaried_Employment_Info_Full_Timer")
                    trackSectionOpen("Employment Information", context)
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Details_Timer")
                    TordaZa.startTimer("Salaried_Employment_Details_Timer")
                    // 2 - salaried
                    // 4 - self-employed

                    if (preferences.loginData.fkProfessionTypeId == "2" && preferences.loginData.isCashMode == context.getString(
                            R.string.zero
                        )){
                        // Chosen when the profession type is 2 and isCashMode equals the
                        // R.string.zero text. These profession checks run before employmentType,
                        // so a type-2 user with any other cash mode and employmentType 1 reaches
                        // the SIC screen instead.
                        Intent(
                            context,
                            SalariedInBankEmploymentInfoActivity::class.java
                        )
                    }

                    else if (preferences.loginData.fkProfessionTypeId == "4") {
                        Intent(context, SelfEmployedBusinessActivity::class.java)
                    } else if (employmentType == 1) {
                        Intent(context, SalariedSICEmpInfoActivity::class.java)
                    } else {
                        // No screen fits: the intent stays null, and the listener, if one is set,
                        // is told the step is incomplete.
                        null.also {
                            listener?.onIncompleteStep()
                        }
                    }
                }

                else -> {
                    null
                }
            }
            // Starts the activity from the holder's context only when a branch produced an intent.
            intent?.run {
                context.startActivity(this)
            }
        }


        /**
         * Reads the profession type fresh from SessionPrefs on each call and logs the card click
         * with it; a null type skips the logging entirely.
         */
        fun trackSectionOpen(type: String, context: Context) {
            val fkProfessionTypeId: String? =
                SessionPrefs.getInstance(context).loginData.fkProfessionTypeId
            if (fkProfessionTypeId != null) {
                context.trackCardClick(type, fkProfessionTypeId)
            }
        }
    }

    /**
     * Implemented by the host to learn that the employment step has no screen to open for the
     * current profile.
     */
    interface OnProfileActionListener {
        fun onIncompleteStep()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutListItemSalariedProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SalariedProfileViewHolder(
            binding,
            employmentType,
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SalariedProfileViewHolder.
        val viewHolder = holder as SalariedProfileViewHolder
        val model = profileItems[position]
        viewHolder.binding.tvTitle.text = model.title
        viewHolder.binding.tvMessage.text = model.message
        // With a null or unlisted status the card shows a plain look with no progress and no
        // click handler.
        viewHolder.binding.root.setOnClickListener(null)
        // Every default is written before the status check because holders are recycled; otherwise
        // a card that last showed a pending row would keep its gold stroke and its click.
        viewHolder.binding.card.strokeColor =
            ContextCompat.getColor(viewHolder.context, R.color.transparent)
        viewHolder.binding.tvMessage.setTextColor(
            ContextCompat.getColor(viewHolder.context, R.color.hint_grey)
        )
        viewHolder.binding.progressBar.progress = 0
        viewHolder.binding.tvPercentage.text = ""
        // Each status is matched against the status string of an ApprovalStatus constant. PENDING,
        // REJECTED and IN_PROGRESS set a click, while APPROVED explicitly clears it.
        if (model.status != null) {
            when (model.status) {
                SalariedProfileCompletionModel.ApprovalStatus.PENDING.status -> {
                    viewHolder.binding.card.strokeColor =
                        ContextCompat.getColor(viewHolder.context, R.color.gold)
                    viewHolder.binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.context,
                            R.color.gold
                        )
                    )
                    // Pending shows a full bar with the fixed salaried_progress label rather than
                    // a computed percentage.
                    viewHolder.binding.progressBar.progress = 100
                    viewHolder.binding.tvPercentage.text =
                        viewHolder.context.getString(R.string.salaried_progress)
                    // The click logs the section open, builds the extras and opens
                    // GenericCheckListActivity, with the action extra carrying model.type. The
                    // analytics event name embeds the title, so a title of KYC gives
                    // OnboardingListUpdatedKYCClick.
                    viewHolder.binding.root.setOnClickListener {
                        viewHolder.trackSectionOpen(model.title.orEmpty(), viewHolder.context)
                        val bundle = Bundle()
                        // When percentage is known, the next screen receives it under the key
                        // "status".
                        model.percentage?.let { bundle.putInt("status", it.toInt()) }
                        bundle.putString("title", model.title)
                        bundle.putString("message", model.message)
                        bundle.putString("action", model.type)
                        viewHolder.analytics.trackEvent("OnboardingListUpdated" + model.title + "Click")
                        viewHolder.context.startActivity(
                            Intent(
                                viewHolder.context,
                                GenericCheckListActivity::class.java
                            ).apply {
                                this.putExtras(bundle)
                            })
                    }
                }

                // Approved steps show a full bar in the strongtext colour and cannot be clicked.
                SalariedProfileCompletionModel.ApprovalStatus.APPROVED.status -> {
                    viewHolder.binding.card.strokeColor =
                        ContextCompat.getColor(viewHolder.context, R.color.strongtext)
                    viewHolder.binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.context,
                            R.color.strongtext
                        )
                    )
                    viewHolder.binding.root.setOnClickListener(null)
                    viewHolder.binding.progressBar.progress = 100
                    viewHolder.binding.tvPercentage.text =
                        viewHolder.context.getString(R.string.salaried_progress)

                }

                // Rejected rows look like pending ones but use the error_text colour, and their
                // click opens the same checklist screen with the same extras.
                SalariedProfileCompletionModel.ApprovalStatus.REJECTED.status -> {
                    viewHolder.binding.card.strokeColor =
                        ContextCompat.getColor(viewHolder.context, R.color.error_text)
                    viewHolder.binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.context,
                            R.color.error_text
                        )
                    )
                    viewHolder.binding.progressBar.progress = 100
                    viewHolder.binding.tvPercentage.text =
                        viewHolder.context.getString(R.string.salaried_progress)

                    viewHolder.binding.root.setOnClickListener {
                        viewHolder.trackSectionOpen(model.title.orEmpty(), viewHolder.context)
                        val bundle = Bundle()
                        model.percentage?.let { bundle.putInt("status", it.toInt()) }
                        bundle.putString("title", model.title)
                        bundle.putString("message", model.message)
                        bundle.putString("action", model.type)
                        viewHolder.analytics.trackEvent("OnboardingListUpdated" + model.title + "Click")
                        viewHolder.context.startActivity(
                            Intent(
                                viewHolder.context,
                                GenericCheckListActivity::class.java
                            ).apply {
                                this.putExtras(bundle)
                            })
                    }
                }

                // In-progress repeats the neutral transparent stroke and hint_grey message of the
                // reset, then shows real progress.
                SalariedProfileCompletionModel.ApprovalStatus.IN_PROGRESS.status -> {
                    viewHolder.binding.card.strokeColor =
                        ContextCompat.getColor(viewHolder.context, R.color.transparent)
                    viewHolder.binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.context,
                            R.color.hint_grey
                        )
                    )

                    // Update progress and percentage based on model's percentage value
                    model.percentage?.let {
                        viewHolder.binding.progressBar.progress = it.toInt()
                    }
                    // The doubled percent sign is a literal, so a percentage of 40 reads 40%; when
                    // percentage is null, the bar keeps the 0 set during the reset.
                    viewHolder.binding.tvPercentage.text =
                        String.format(Locale.getDefault(), "%d%%", model.percentage)

                    // Same click as for pending and rejected, so the checklist screen receives the
                    // current percentage under status.
                    viewHolder.binding.root.setOnClickListener {
                        viewHolder.trackSectionOpen(model.title.orEmpty(), viewHolder.context)
                        val bundle = Bundle()
                        model.percentage?.let { bundle.putInt("status", it.toInt()) }
                        bundle.putString("title", model.title)
                        bundle.putString("message", model.message)
                        bundle.putString("action", model.type)
                        viewHolder.analytics.trackEvent("OnboardingListUpdated" + model.title + "Click")
                        viewHolder.context.startActivity(
                            Intent(
                                viewHolder.context,
                                GenericCheckListActivity::class.java
                            ).apply {
                                this.putExtras(bundle)
                            })
                    }
                }
            }
        }
    }

    /**
     * Counts profileItems as currently assigned, which is why a replacement list must be followed
     * by a notify call.
     */
    override fun getItemCount(): Int {
        return profileItems.size
    }
}
