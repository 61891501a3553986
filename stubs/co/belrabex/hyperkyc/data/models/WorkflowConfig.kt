// Stand-in for the KYC SDK's WorkflowConfig (anonymised package co.belrabex, no artifact serves it): a
// workflow as the SDK's config service describes it: its id and its modules, each a JSON object.
package co.belrabex.hyperkyc.data.models

data class WorkflowConfig(
    val id: String? = null,
    val modules: List<Map<String, Any?>>? = null,
)
