/*
 * Connects a Hilt-provided personal-info view model to a three-page pager screen and turns the
 * screen's events into view model work. The view model's state flows are collected into Compose
 * state. Separate effects listen for page jumps, navigation and error messages, and send analytics
 * on entry and on each page change. One callback handles every screen event. A Next click
 * validates the current page, builds a DTO holding only that page's fields, and submits it on the
 * IO dispatcher. A pincode search cancels the previous search of the same kind before starting a
 * new one.
 */
package app.address

import analytics.model.ProfessionType
import analytics.model.SectionType
import analytics4.ThirdPartyProvider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsEvent
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.pager.rememberPagerState
import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kyc.personal.Address
import kyc.personal.AddressDetails
import kyc.personal.ContactDetails
import kyc.personal.PersonalInfoDto
import validation.Profession

// ─────────────────────────────────────────────────────────────────────────────
// Route for the Personal Details screen.
// Wires PersonalInfoViewModel to the screen and handles the screen's events.
// ─────────────────────────────────────────────────────────────────────────────

class PersonalDetailsRoute(
    private val navController: NavController,
) {
    /**
     * Rebuilt on every recomposition. The effects below are keyed so that recomposition alone does
     * not restart them.
     */
    @Composable
    @Suppress("LongMethod")
    operator fun invoke(entry: NavBackStackEntry) {
        val model = hiltViewModel<PersonalInfoViewModel>()
        // Three pages, indexed 0 to 2. This matches the three analytics names and the three DTO
        // branches. Any other index builds an empty DTO and sends no page event.
        val pagerState = rememberPagerState(pageCount = { 3 })
        // Remembered, so the same host survives recomposition and queued snackbars are not lost.
        val snackbarHostState = remember { SnackbarHostState() }

        val flag by model.flag.collectAsStateWithLifecycle()
        val formState by model.formState.collectAsStateWithLifecycle()
        val secondSelection by model.secondSelection.collectAsStateWithLifecycle()
        val selection by model.selection.collectAsStateWithLifecycle()

        // One-shot: drive pager to a specific page
        LaunchedEffect(Unit) {
            // collectLatest cancels an unfinished scroll animation when a newer page index
            // arrives, so the pager ends on the latest requested page.
            model.events.collectLatest { page -> pagerState.animateScrollToPage(page as Int) }
        }

        // One-shot: navigate away (empty route = pop)
        LaunchedEffect(Unit) {
            // Only a Navigate event with an empty route acts here, by popping the back stack.
            // Every other effect is ignored by this collector.
            model.effects.collectLatest { nav ->
                if (nav is NavigationEvent.Navigate && nav.route.isEmpty()) navController.navigateUp()
            }
        }

        // One-shot: snackbar messages
        LaunchedEffect(Unit) {
            // Items that are not an ApiFailureException, or that have a null message, show
            // nothing. showSnackbar suspends while the snackbar is shown, so collectLatest cancels
            // that wait when the next item arrives.
            model.option.collectLatest { item ->
                (item as? ApiFailureException)?.message?.let { snackbarHostState.showSnackbar(it, duration = SnackbarDuration.Short) }
            }
        }

        // Fire analytics once on first composition
        LaunchedEffect(model) {
            // Keyed on the model, so this runs again only when a different view model instance is
            // supplied, not on recomposition.
            val profession = model.useCase.getProfessionType()
            // Any profession outside the four listed subtypes, including an unknown one, is
            // reported as NONE.
            val userType = when (profession) {
                is Profession.Salaried -> ProfessionType.STUDENT
                is Profession.SelfEmployedCash -> ProfessionType.SALARIED_IN_CASH
                is Profession.SelfEmployed -> ProfessionType.SALARIED_IN_BANK
                is Profession.Student -> ProfessionType.SELF_EMPLOYED
                else -> ProfessionType.NONE
            }
            // Reports the PERSONAL section with the mapped type first. The landing event after it
            // goes only to Firebase.
            model.onboardingAnalyticsUseCase.trackSectionOnce(
                section = SectionType.PERSONAL,
                professionType = userType,
            )
            model.onboardingAnalyticsUseCase.analytics.onEvent(
                AnalyticsEvent(
                    eventName = "Personalinfo_Landing",
                    properties = mapOf("item_name" to "Personalinfo_Landing"),
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                ),
            )
        }

        // Fire analytics when the visible pager page changes
        LaunchedEffect(pagerState.currentPage) {
            // The event name is also sent as the item_name property, so both carry the same
            // string.
            fun trackPage(name: String) {
                model.onboardingAnalyticsUseCase.analytics.onEvent(
                    AnalyticsEvent(
                        eventName = name,
                        properties = mapOf("item_name" to name),
                        providers = listOf(ThirdPartyProvider.FIREBASE),
                    ),
                )
            }
            // Keyed on currentPage, so this runs each time the visible page index changes. For
            // example, moving from page 0 to 1 sends Personalinfo_whatsappNo.
            when (pagerState.currentPage) {
                0 -> trackPage("Personalinfo_PersonalDetails")
                1 -> trackPage("Personalinfo_whatsappNo")
                2 -> trackPage("Personalinfo_PermanentAddress")
            }
        }

        val registeredMobileNumber = model.registeredMobileNumber
        val userType = model.userType

        // The event lambda runs outside composition. For that reason the Next branch reads
        // model.formState.value directly instead of the collected formState.
        PersonalInfoScreen.showPersonalInfo(
            flag,
            pagerState,
            formState,
            snackbarHostState,
            secondSelection,
            selection,
            registeredMobileNumber,
            userType,
            { event: PersonalDetailsEvent ->
            when (event) {
                is PersonalDetailsEvent.Empty -> navController.navigateUp()

                is PersonalDetailsEvent.OnNextClicked -> {
                    val current = event.currentPage
                    // When validation fails, nothing is built or sent, and the pager stays on the
                    // same page.
                    if (model.validateStep(current)) {
                        // Snapshot the form state once.
                        val state = model.formState.value

                        // Each branch fills only its own page's fields and leaves the rest at the
                        // DTO defaults. On page 1, a WhatsApp field containing only spaces trims
                        // to empty, so it is sent as null.
                        val dto = when (current) {
                            0 -> {
                                // Name fields are sent only when name change is enabled, otherwise
                                // as null. Highest qualification is left out for salaried users.
                                val isSalaried = model.userType is Profession.Salaried
                                PersonalInfoDto(
                                    firstName = if (state.isNameChangeEnabled) state.firstName.text.trim() else null,
                                    middleName = if (state.isNameChangeEnabled) state.middleName.text.trim() else null,
                                    lastName = if (state.isNameChangeEnabled) state.lastName.text.trim() else null,
                                    gender = state.gender.text,
                                    dob = state.dob.text.trim(),
                                    maritalStatus = state.maritalStatus.text,
                                    fatherName = state.fatherName.text.trim(),
                                    motherName = state.motherName.text.trim(),
                                    highestQualification = if (isSalaried) null else state.highestQualification.text,
                                )
                            }

                            // The registered-number flag is always sent. The two typed numbers are
                            // sent only when they are not blank.
                            1 -> PersonalInfoDto(
                                contactNumber = ContactDetails(
                                    isRegisteredNumberWhatsapp = state.isRegisteredNumberWhatsapp,
                                    alternateNumber = state.alternateNumber.text.trim().ifEmpty { null },
                                    whatsappNumber = state.whatsappNumber.text.trim().ifEmpty { null },
                                ),
                            )

                            2 -> {
                                // This is the reverse of page 0: residence status is sent only for
                                // salaried users.
                                val isSalaried = model.userType is Profession.Salaried
                                PersonalInfoDto(
                                    residenceStatusType = if (isSalaried) {
                                        state.residenceStatusType.text.trim().ifEmpty { null }
                                    } else {
                                        null
                                    },
                                    addressDetails = AddressDetails(
                                        permanentAddress = Address(
                                            address = state.permanentAddress.text.trim().ifEmpty { null },
                                            pincode = state.permanentPincode.text.trim().ifEmpty { null },
                                        ),
                                        currentAddress = Address(
                                            isSameAsPermanentAddress = state.isCurrentAddressSame,
                                            address = state.currentAddress.text.trim().ifEmpty { null },
                                            pincode = state.currentPincode.text.trim().ifEmpty { null },
                                        ),
                                    ),
                                )
                            }

                            else -> PersonalInfoDto()
                        }
                        // Runs on the view model's scope, so the submission outlives this
                        // composition. It receives the view model, the built DTO and the page
                        // index.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            UpdatePersonalInfoFetchContinuation(model, dto, current).run()
                        }
                    }
                }

                is PersonalDetailsEvent.OnPreviousClicked -> {
                    // On page 0, Previous leaves the screen. Any later page hands its index to
                    // PreviousPageEmitter on the scope's default dispatcher.
                    when (val previous = event.currentPage) {
                        0 -> navController.navigateUp()
                        else ->
                            model.viewModelScope.launch {
                                PreviousPageEmitter(model, previous).emitPreviousPage()
                            }
                    }
                }

                is PersonalDetailsEvent.SearchCurrentPincode -> {
                    // Cancelling the earlier lookup means only the latest current-address pincode
                    // search keeps running.
                    model.pendingJob?.cancel()
                    // The new job is stored so that the next search can cancel it.
                    model.pendingJob = model.viewModelScope.launch(Dispatchers.IO) {
                        ValidateCurrentPincodeContinuation(model, event.pincode).run()
                    }
                }

                is PersonalDetailsEvent.SearchPermanentPincode -> {
                    // Permanent-address searches use their own job field, so they never cancel a
                    // current-address search and are never cancelled by one.
                    model.secondaryJob?.cancel()
                    model.secondaryJob = model.viewModelScope.launch(Dispatchers.IO) {
                        ValidatePermanentPincodeContinuation(model, event.pincode).run()
                    }
                }

                is PersonalDetailsEvent.UpdateState -> model.setFormData(event.state)
            }
            },
            currentComposer,
            0,
        )
    }
}
