/*
 * Holds a row's binding and its selection callback. The item view is the binding's positiveButton.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualButtonBinding

class IntendedUseViewHolder(
    val binding: DualButtonBinding,
    val onItemSelected: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.positiveButton)
