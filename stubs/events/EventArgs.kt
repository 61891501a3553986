// Stand-in for the MoEngage SDK's event arguments handed to the event bridge (the app's copy of the SDK
// internals names it events.EventArgs; the vendor SDK is not served by any registry here): an event
// name and the state that goes with it.
package events

class EventArgs(val event: String, val state: Any?)
