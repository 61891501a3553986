// Stand-in for the MoEngage in-app SDK's style of an in-app container (the app's copy of the SDK
// internals names it widgetstyle.ContainerStyle; the vendor SDK is not served by any registry here):
// the entry/exit animations; an animation resource of -1 means none.
package widgetstyle

class ContainerStyle(val animation: InAppAnimation?)

class InAppAnimation(val entryAnimationRes: Int, val exitAnimationRes: Int)
