package usecase

import android.content.Context
import repository.EpfoRepository
import session.SessionPrefs

/**
 * Hands the EPFO view models their repository and the signed-in user's preferences (the OTP sheet
 * reads the registered mobile number from [preference]).
 */
class OtpRepositoryHolder(
    val repository: EpfoRepository,
    val preference: SessionPrefs,
    val context: Context
)
