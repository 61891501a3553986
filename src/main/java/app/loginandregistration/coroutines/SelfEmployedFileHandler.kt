/*
 * Passes each emitted file, together with the fragment itself, to uploadImage on
 * SelfEmployedInfoFragment.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import java.io.File

/**
 * Hands every emitted file to uploadImage.
 */
suspend fun SelfEmployedInfoFragment.selfEmployedFileHandler(data: File) {
    SelfEmployedInfoFragment.uploadImage(this, data)
}
