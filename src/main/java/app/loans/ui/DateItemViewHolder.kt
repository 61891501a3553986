package app.loans.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

/**
 * RecyclerView gets binding.firstText as this holder's item view, not the binding root.
 */
class DateItemViewHolder(val binding: TwoTextBinding, val onItemSelected: (String, Int) -> Unit): RecyclerView.ViewHolder(binding.firstText)
