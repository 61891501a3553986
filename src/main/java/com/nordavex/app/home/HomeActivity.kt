package com.nordavex.app.home

import androidx.appcompat.app.AppCompatActivity

/**
 * Home screen that NordavexAccountBlocked opens for profession type 11; nothing is passed in the
 * intent.
 */
class HomeActivity : AppCompatActivity()
