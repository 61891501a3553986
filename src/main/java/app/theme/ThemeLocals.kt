/*
 * Exposes theme values to composables. apiService is a static composition local of Spacing whose
 * default, made by DefaultFactory, is a new Spacing(), and it is read through the
 * MaterialTheme.currentTheme() extension. The dimens property, the currentTheme property and
 * currentTheme() all return LocalDimens.current.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object ThemeLocals {
    /**
     * Because it is static, changing the provided value recomposes everything under the provider
     * rather than only the places that read it.
     */
    val apiService = staticCompositionLocalOf(DefaultFactory)
    @Composable
    @ReadOnlyComposable
    fun MaterialTheme.currentTheme(): Spacing = apiService.current
    /** The screens' sizes (see Dimens), read through LocalDimens. */
    val dimens: Dimens
        @Composable
        @ReadOnlyComposable
        get() = LocalDimens.current
    val currentTheme: Dimens
        @Composable
        @ReadOnlyComposable
        get() = LocalDimens.current
    @Composable
    @ReadOnlyComposable
    fun currentTheme(): Dimens = LocalDimens.current
    object DefaultFactory : () -> Spacing {
        override fun invoke(): Spacing {
            return Spacing()
        }
    }
}
