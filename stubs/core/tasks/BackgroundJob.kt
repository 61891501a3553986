// Stand-in for the MoEngage SDK's background job (the app's copy of the SDK internals names it
// core.tasks.BackgroundJob, and executor.Job where InAppTaskFactory imports it; the vendor SDK is not
// served by any registry here): a tagged piece of work for an instance's task handler. A synchronous
// job runs on the caller's thread.
package core.tasks

class BackgroundJob(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
