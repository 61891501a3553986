package com.nordavex.app.disbursement.domain.usecase.rewards

import javax.inject.Inject

/**
 * The rewards use case DisbursementWebActivity is given (its rewards flow shows the partner's page,
 * ThirdPartyRewards). The screen calls none of its members.
 */
class RewardsUseCase @Inject constructor()
