/*
 * Decides where onboarding goes next from the profile completion status, running on the main
 * dispatcher. On success it finds the status of the section named as next. If that section is
 * approved or rejected, nothing happens. Otherwise the section is mapped to a route and a
 * navigation event is sent. A failed lookup or an error result sends the user to the dashboard,
 * and loading results only update the loading flag.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.app.onboarding.presentation.utils.SectionStatus
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import com.nordavex.core.network.dto.usermetadata.ProfileCompletionStatus
import com.nordavex.core.ui.base.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileStatusCollector(
    private val model: SelfieCameraViewModel
) : FlowCollector<ApiResult<ApiResponse<ProfileCompletionStatus>>> {
    override suspend fun emit(value: ApiResult<ApiResponse<ProfileCompletionStatus>>) {
        withContext(Dispatchers.Main.immediate) {
            when (value) {
                is ApiResult.Success -> {
                    val nextSection = value.data.data?.nextSection
                    try {
                        // get(0) throws when no section matches nextSection, and the catch turns
                        // that into dashboard navigation; a null sectionDetails yields a null
                        // status instead of throwing.
                        val currentSectionStatus =
                            value.data.data?.sectionDetails
                                ?.filter { it.sectionType == nextSection }
                                ?.get(0)?.status
                        // A null status matches neither approved nor rejected, so it falls through
                        // to navigation.
                        if (currentSectionStatus == SectionStatus.Approved.status || currentSectionStatus == SectionStatus.Rejected.status) {
                            // do nothing
                        } else {
                            val sectionRoute =
                                model.useCase.sectionRouteMapper.toRoute(nextSection)
                            model._uiEvent.send(
                                UiEvent.NavigateUiEvent(
                                    sectionRoute,
                                    null
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // This catch also covers failures from toRoute and from sending the event.
                        model.navigateToDashboard()
                    }
                }

                is ApiResult.Error -> {
                    model.navigateToDashboard()
                }

                is ApiResult.Loading -> {
                    model._isLoading.value = value.isLoading
                }
            }
        }
    }
}
