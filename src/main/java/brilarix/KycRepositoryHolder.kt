/*
 * Bundles a KYC repository with session preferences so both can be handed around as one object.
 */
package brilarix

import kyc.KycRepository
import session.SessionPrefs

class KycRepositoryHolder(
    val repo: KycRepository,
    val preference: SessionPrefs
)
