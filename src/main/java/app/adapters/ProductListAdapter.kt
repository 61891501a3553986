/*
 * Lists loan products in a RecyclerView and reports the tapped one to a LoanProductSelectListener.
 * Each row is inflated from the product list layout. On every bind, the row gets its product and a
 * fresh click listener that carries this adapter and that row's position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapter2.RowClickListener
import app.databinding.DataTextBinding
import app.loan.LoanProduct
import app.settings2.LoanProductSelectListener
import com.nordavex.app.R

class ProductListAdapter(val items: List<LoanProduct>, val listener: LoanProductSelectListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).binding.apply {
            data = items[position]
            // The listener is replaced on each bind, so a recycled view carries the position it
            // now shows rather than the one it first held.
            root.setOnClickListener(RowClickListener(this@ProductListAdapter, position, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_product_list,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    /** A row tap (RowClickListener kind 2) hands that row's product to the listener. */
    fun onRowClick(position: Int) = listener.onResult(items[position])


    inner class ProductViewHolder(val binding: DataTextBinding) : RecyclerView.ViewHolder(binding.root)

}
