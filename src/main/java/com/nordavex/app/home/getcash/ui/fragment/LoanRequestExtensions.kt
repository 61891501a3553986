package com.nordavex.app.home.getcash.ui.fragment

import android.content.SharedPreferences
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list of the loan request screen a vertical layout manager, unless it has one. */
fun RecyclerView.S() {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
}

/** Writes [value] under [key] (the loan request screen's permission flag). */
fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
