/*
 * Callable action that replaces the activity's content with a new FormFragmentV2 on every
 * invocation.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.ui.form.FormFragmentV2
import co.belrabex.hyperkyc.utils.extensions.replaceContent

internal class ShowFormFragmentAction(private val activity: HKMainActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            replaceContent(FormFragmentV2())
        }
    }
}
