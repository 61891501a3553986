/*
 * Fills a card layout from the starting intent's extras and closes on button tap. The "arg_title"
 * extra goes to secondaryText, "arg_desc" to primaryText, and the "arg_image" URL is loaded by
 * Glide, which shows the placeholder until the image arrives.
 */
package com.nordavex.app.ccreapply

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.databinding.ButtonCardBinding

class CCReapplyActivity : AppCompatActivity() {
  lateinit var binding: ButtonCardBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.layout_ccreapply)
    
    with(intent) {
      with(binding) {
        secondaryText.text = getStringExtra("arg_title")
        primaryText.text = getStringExtra("arg_desc")
        Glide.with(root)
          .load(getStringExtra("arg_image"))
          .placeholder(R.drawable.image_placeholder)
          .into(actionIcon)
        actionButton.setOnClickListener {
          finish()
        }
      }
    }
  }
}
