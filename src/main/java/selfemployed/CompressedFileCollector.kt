package selfemployed

import java.io.File
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * A compressed image is uploaded for the side that is currently active.
 */
class CompressedFileCollector(private val fragment: SelfEmployedInfoFragment) : suspend (File) -> Unit {

    override suspend fun invoke(file: File) {
        SelfEmployedInfoFragment.uploadImage(fragment, file)
    }
}
