package steps

/**
 * The steps of the student profile. Each name is the key the profile-completion data stores for
 * its step ("kyc", "pan", "selfi", "per_info", "video", "stud_info"), so toString() gives that key.
 */
enum class ProfileStep {
    kyc, pan, selfi, per_info, video, stud_info
}
