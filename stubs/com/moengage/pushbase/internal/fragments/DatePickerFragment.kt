// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.fragments.DatePickerFragment (not served by any
// registry here): the date picker behind a notification's "remind me later" action.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class DatePickerFragment : DialogFragment()
