// Stand-in for the KYC SDK's WorkflowLoadingActivity (anonymised package co.belrabex, no artifact
// serves it): the screen a flow that does not run in the web core is started in; it runs the
// workflow natively, as HKMainActivity.
package co.belrabex.hyperkyc.ui

class WorkflowLoadingActivity : HKMainActivity()
