// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.fragments.LaterDialogFragment (not served by any
// registry here): the dialog behind a notification's "remind me later" action.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class LaterDialogFragment : DialogFragment()
