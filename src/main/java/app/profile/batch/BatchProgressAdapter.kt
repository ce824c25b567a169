/*
 * Shows batch progress entries in a RecyclerView, each row with a title and a status switch that
 * is hidden in compact mode. The adapter owns the item list, which replaceItems swaps out as a
 * whole, and gives each holder the current listener when it binds a row. Row clicks and switch
 * toggles go to that listener along with the row's batch code.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.barney.mkqrz.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(@JvmField val isCompact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    lateinit var items: ArrayList<BatchProgressModel>
    @JvmField
    var callback: BatchItemListener? = null

    init {
        items = ArrayList(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, isCompact)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list stay
     * hidden until the next call, then redraws every row.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        // The listener is read at bind time, so one set later reaches only rows bound after that.
        holder.bind(items[position], callback)
    }

    fun setCallback(callback: BatchItemListener) {
        this.callback = callback
    }

    interface BatchItemListener {
        fun onItemClicked(type: Int, title: String?, courseId: Int, batchCode: String?)
        fun onStatusChanged(status: Boolean, batchCode: String?)
    }
}

class BatchProgressViewHolder(view: View, isCompact: Boolean) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.tv_title)!!
    private val status: Switch = view.findViewById(R.id.switch_status)!!

    init {
        if (isCompact) status.visibility = View.GONE
    }

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchItemListener?) {
        title.text = item.title
        itemView.setOnClickListener { callback?.onItemClicked(item.type, item.title, item.courseId, item.batchCode) }
        // Detaching the old listener first stops isChecked on a recycled row from reporting a
        // status change for the new item.
        status.setOnCheckedChangeListener(null)
        status.isChecked = item.status
        status.setOnCheckedChangeListener { _, isChecked -> callback?.onStatusChanged(isChecked, item.batchCode) }
    }
}
