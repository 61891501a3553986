/*
 * Holds a square image binding, using its squareView as the row's root view.
 */
package app.fragment

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SquareImageBinding

class ItemViewHolder(val binding: SquareImageBinding) : RecyclerView.ViewHolder(binding.squareView)
