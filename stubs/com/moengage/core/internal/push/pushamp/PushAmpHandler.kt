// Stand-in for MoEngage SDK's com.moengage.core.internal.push.pushamp.PushAmpHandler (not served by any registry
// here): the type of the optional push-amplification module; no implementation ships with the stand-in.
package com.moengage.core.internal.push.pushamp

interface PushAmpHandler
