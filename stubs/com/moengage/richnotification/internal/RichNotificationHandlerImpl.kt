// Stand-in for MoEngage rich-notification SDK's com.moengage.richnotification.internal.RichNotificationHandlerImpl
// (not served by any registry here). It renders no templates: callers that load it as their template handler
// find it isn't one and treat rich templates as unsupported.
package com.moengage.richnotification.internal

class RichNotificationHandlerImpl
