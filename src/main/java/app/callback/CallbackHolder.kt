package app.callback

import userprofile.viewmodel.UserProfileViewModel

/**
 * Holds a reference to the user profile callback.
 */
class CallbackHolder(val callback: UserProfileViewModel)
