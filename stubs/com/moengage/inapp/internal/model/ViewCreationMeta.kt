// Stand-in for MoEngage in-app's ViewCreationMeta (com.moengage in-app SDK, not served by any
// registry here): what an in-app view is built from: the view type and its metadata (HtmlInAppView
// expects sdkcore.ViewAssets).
package com.moengage.inapp.internal.model

class ViewCreationMeta(val viewType: Int, val metaData: Any?)
