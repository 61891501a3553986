/*
 * Holds the document tile's binding, rooted at its square view.
 */
package app.fragment

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SquareImageBinding2

class DocumentViewHolder(val binding: SquareImageBinding2) : RecyclerView.ViewHolder(binding.squareView)
