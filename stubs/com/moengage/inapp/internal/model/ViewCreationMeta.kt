// Stand-in for MoEngage in-app's ViewCreationMeta (com.moengage in-app SDK, not served by any
// registry here; the app once referred to it under the R8 name assetpacks.u0_2): what an in-app view is
// built from. a is the view type and b its metadata (HtmlInAppView expects sdkcore.ViewAssets); the
// member names are the obfuscated ones the callers use.
package com.moengage.inapp.internal.model

class ViewCreationMeta(val a: Int, val b: Any?)
