/*
 * Holds one untyped response listener, which callers cast to the response type they enqueue.
 */
package app.referral

import app.network.ResponseCallback

class ReferralCallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
