/*
 * Draws an onboarding screen by driving the Compose Composer directly from hand-written lambda
 * classes. OnboardingPageContent shows a centered progress indicator when isLoading is true, then
 * emits a HorizontalPager bound to pagerState whether or not it is loading. For each page index,
 * PagerPageContent draws the personal-details form for 0, contact details for 1 and the address
 * form for 2, and nothing for any other index. Each page wraps onUiEvent in a remembered
 * forwarder, and all drawing goes through emit.
 */
package app.address

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Lambda
import app.model.CollegeIdType
import validation.Profession

/**
 * Keeps every input as a field because composition reads the values when invoke runs; dirty is
 * only handed on to PagerPageContent.
 */
class OnboardingPageContent(
    val isLoading: Boolean,
    val pagerState: PagerState,
    val dirty: Int,
    val state: PersonalDetailsState,
    val profession: Profession,
    val highestQualificationMasterData: List<CollegeIdType>,
    val onUiEvent: (PersonalDetailsEvent) -> Unit,
    val mobileNumber: String,
    val residenceTypeMasterData: List<CollegeIdType>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the masked change bits equal 2 and the composer allows skipping, skipToGroupEnd keeps
        // the content drawn last time.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The optional indicator gets its own replaceable group, so the pager after it has the
        // same slot position whether isLoading is true or false.
        composer.startReplaceableGroup(1800712977)
        if (isLoading) {
            // Full-size box holding a centered progress indicator
            emit(composer) {
                // The box aligns children to TopStart, so the indicator centers itself with
                // Modifier.align.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
        }
        composer.endReplaceableGroup()
        val fillMaxSize2 = Modifier.fillMaxSize()
        // The pager has three pages (its state is created with a page count of 3), matching the
        // three handled page indices.
        val pageContent = PagerPageContent(state
        ,profession
        ,highestQualificationMasterData
        ,onUiEvent
        ,dirty,mobileNumber
        ,residenceTypeMasterData)
        emit(composer) {
            // Each page gets the composer current inside the pager and a change value of 0, so
            // PagerPageContent works out whether page changed.
            HorizontalPager(state = pagerState, modifier = fillMaxSize2) { page -> pageContent(page, currentComposer, 0) }
        }
    }

    class PagerPageContent(
        val state: PersonalDetailsState,
        val profession: Profession,
        val highestQualificationMasterData: List<CollegeIdType>,
        val onUiEvent: (PersonalDetailsEvent) -> Unit,
        val dirty: Int,
        val mobileNumber: String,
        val residenceTypeMasterData: List<CollegeIdType>
    ) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
        override fun invoke(page: Int, composer: Composer, changed: Int) {
            // If bits 0xE of changed are clear, the composer is asked whether page changed, adding
            // 4 if it did and 2 if not. For changed = 0 and an unchanged page, dirtyFlags is 2,
            // and 2 and 0x5B is 2, not 18, so the page is drawn.
            val dirtyFlags = if ((changed and 0xE) == 0) changed or (if (composer.changed(page)) 4 else 2) else changed
            if ((dirtyFlags and 0x5B) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Each page remembers its event forwarder until onUiEvent changes
            if (page == 0) {
                // Each branch opens a group with its own key, so moving to another page index
                // replaces the group instead of reusing another page's slots.
                composer.startReplaceableGroup(-254092804)
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onUiEvent)
                var forwarder = composer.rememberedValue()
                // Composer.Empty means this slot holds nothing yet, as on first composition. A new
                // forwarder is also stored when onUiEvent has changed, so the form never keeps an
                // old callback.
                if (invalid || forwarder === Composer.Empty) {
                    forwarder = QualificationUiEventForwarder(onUiEvent)
                    composer.updateRememberedValue(forwarder)
                }
                composer.endReplaceableGroup()
                // The cast is needed because rememberedValue returns Any?.
                emit(composer) { PersonalDetailsForm(state
                ,profession
                ,highestQualificationMasterData
                ,forwarder as (PersonalDetailsEvent) -> Unit) }
                composer.endReplaceableGroup()
            } else if (page == 1) {
                composer.startReplaceableGroup(-254092652)
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onUiEvent)
                var forwarder = composer.rememberedValue()
                if (invalid || forwarder === Composer.Empty) {
                    forwarder = MobileUiEventForwarder(onUiEvent)
                    composer.updateRememberedValue(forwarder)
                }
                composer.endReplaceableGroup()
                emit(composer) { ContactDetails(state
                ,mobileNumber
                ,forwarder as (PersonalDetailsEvent) -> Unit) }
                composer.endReplaceableGroup()
            } else if (page == 2) {
                composer.startReplaceableGroup(-254092528)
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onUiEvent)
                var forwarder = composer.rememberedValue()
                if (invalid || forwarder === Composer.Empty) {
                    forwarder = ResidenceUiEventForwarder(onUiEvent)
                    composer.updateRememberedValue(forwarder)
                }
                composer.endReplaceableGroup()
                emit(composer) { addressForm(state
                ,residenceTypeMasterData
                ,forwarder as (PersonalDetailsEvent) -> Unit) }
                composer.endReplaceableGroup()
            } else {
                // Any other page index gets an empty group and draws nothing.
                composer.startReplaceableGroup(-254092404)
                composer.endReplaceableGroup()
            }
        }

        /**
         * Passes each event to onUiEvent unchanged. The three forwarder classes behave the same
         * way and differ only in which page creates them.
         */
        class QualificationUiEventForwarder(
            val onUiEvent: (PersonalDetailsEvent) -> Unit
        ) : Lambda<Unit>(1), Function1<PersonalDetailsEvent, Unit> {
           override fun invoke(it: PersonalDetailsEvent) {
                onUiEvent(it)
            }
        }

        class MobileUiEventForwarder(
            val onUiEvent: (PersonalDetailsEvent) -> Unit
        ) : Lambda<Unit>(1), Function1<PersonalDetailsEvent, Unit> {
           override fun invoke(it: PersonalDetailsEvent) {
                onUiEvent(it)
            }
        }

        class ResidenceUiEventForwarder(
            val onUiEvent: (PersonalDetailsEvent) -> Unit
        ) : Lambda<Unit>(1), Function1<PersonalDetailsEvent, Unit> {
           override fun invoke(it: PersonalDetailsEvent) {
                onUiEvent(it)
            }
        }
    }
}

/**
 * Runs a composable block in the composer handed to these hand-written lambdas: a composable
 * lambda is compiled to a (Composer, Int) -> Unit function, which is called here directly.
 */
@Suppress("UNCHECKED_CAST")
private fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
