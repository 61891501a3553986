package app.image.cache

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // Day and night resources get different keys, e.g. "<uri>-32" for night, so cached
        // variants never mix.
        return if (data.scheme == "android.resource") {
            // Resource URIs also carry the current night-mode bits of the configuration
            val nightMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "${data}-$nightMode"
        } else {
            // Any other scheme is keyed by the full URI alone.
            data.toString()
        }
    }
}
