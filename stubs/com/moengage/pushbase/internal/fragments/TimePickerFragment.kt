// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.fragments.TimePickerFragment (not served by any
// registry here): the time picker behind a notification's "remind me later" action.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class TimePickerFragment : DialogFragment()
