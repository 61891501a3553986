package app.loans.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

/**
 * RecyclerView gets the binding root as this holder's item view; the date shows in its subtitle view.
 */
class DateItemViewHolder(val binding: TwoTextBinding, val onItemSelected: (String, Int) -> Unit): RecyclerView.ViewHolder(binding.root)
