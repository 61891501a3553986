/*
 * Wraps a ScholarshipInfoBinding, using its root as the item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScholarshipInfoBinding

class ScholarshipInfoViewHolder(val binding: ScholarshipInfoBinding) :
    RecyclerView.ViewHolder(binding.root)
