// Stand-in for the KYC SDK's WorkflowModule model (anonymised package co.belrabex, no artifact serves
// it): only the nesting the app's form code names, down to a component handler's click properties,
// which keep the action to run when the component is clicked.
package co.belrabex.hyperkyc.data.models

class WorkflowModule {
    class Properties {
        class Section {
            class Component {
                class Handler {
                    data class ClickProperties(val onClick: () -> Unit)
                }
            }
        }
    }
}
