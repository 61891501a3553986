package com.nordavex.app.subscription.ui.domain.useCase

import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import javax.inject.Inject

/**
 * The signed-in user's profession as the remote config's lists name it (ProfessionType.id):
 * 1 student, 2 salaried in bank, 3 salaried in cash, 4 self-employed, 0 before one is chosen.
 */
class RemoteConfigProfessionTypeUseCase @Inject constructor(
    private val analyticsProfessionType: AnalyticsProfessionTypeUseCase
) {
    fun getProfessionType(): Int = analyticsProfessionType().id
}
