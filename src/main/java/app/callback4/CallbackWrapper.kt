package app.callback4

import app.network.ResponseCallback

// ---------- Helper wrapper ----------
class CallbackWrapper(val callback: ResponseCallback.ResponseListener<Any>)
