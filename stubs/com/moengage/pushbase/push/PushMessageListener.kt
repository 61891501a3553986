// Stand-in for MoEngage push SDK's com.moengage.pushbase.push.PushMessageListener (not served by any registry
// here): the app subclasses it to react to MoEngage pushes; the stand-in SDK delivers none.
package com.moengage.pushbase.push

open class PushMessageListener
