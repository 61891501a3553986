package com.nordavex.app.home.getcash.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.home.getcash.model.AccordionContent

/**
 * The quick payments' benefits on the loan request: one row per accordion entry with its title
 * and description.
 */
class AccordionAdapter(
    private val configData: List<AccordionContent>
) : RecyclerView.Adapter<AccordionAdapter.AccordionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccordionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_accordion, parent, false)
        return AccordionViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccordionViewHolder, position: Int) {
        val item = configData[position]
        holder.tvTitle.text = item.title
        holder.tvDescription.text = item.description
    }

    override fun getItemCount(): Int = configData.size

    class AccordionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_accordion_title)
        val tvDescription: TextView = view.findViewById(R.id.tv_accordion_description)
    }
}
