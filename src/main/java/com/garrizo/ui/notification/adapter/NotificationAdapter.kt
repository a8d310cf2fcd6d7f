/*
 * Fills list_item_notification rows from the AudioRow list passed in and passes row taps to an
 * optional listener. The constructor keeps that same ArrayList. The owner therefore changes its
 * contents and then calls a notify method to redraw. Rows are filled by hand in onBindViewHolder,
 * not through a bound model.
 */
package com.garrizo.ui.notification.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.garrizo.R
import com.garrizo.data.model.bean.AudioRow
import com.garrizo.databinding.ListItemNotificationBinding
import com.garrizo.util.BaseRecyclerAdapter
import com.garrizo.util.CommonUtils

/** A notification a row: title, message and when it came. */
class NotificationAdapter(context: Context, private val notificationList: ArrayList<AudioRow>) :
    BaseRecyclerAdapter<ListItemNotificationBinding, Any, NotificationAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemListClickListener is called. Until then taps do nothing.
     */
    private var onClickListener: OnItemListClickListener? = null

    interface OnItemListClickListener {
        fun onItemClicked(view: View, position: Int)
    }

    fun setOnItemListClickListener(onClickListener: OnItemListClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.list_item_notification

    override fun onCreateViewHolder(viewDataBinding: ListItemNotificationBinding, parent: ViewGroup, viewType: Int) =
        ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        // position indexes the shared list directly, so every change to the list must be followed
        // by a notify call before the next bind.
        val row = notificationList[position]
        holder.viewDataBinding.tvTitle.text = row.title
        holder.viewDataBinding.tvMessage.text = row.message
        holder.viewDataBinding.tvDate.text =
            CommonUtils.getDateInFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, hh:mm a", row.createdAt)
        // The position is captured at bind time and passed to the listener together with the
        // tapped view.
        holder.itemView.setOnClickListener { onClickListener?.onItemClicked(it, position) }
    }

    override fun getItemCount(): Int = notificationList.size

    inner class ViewHolder(binding: ListItemNotificationBinding) :
        BaseRecyclerAdapter<ListItemNotificationBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        /**
         * Returns a binding variable of 0 and a plain Any because rows are not bound to a model.
         * onBindViewHolder sets the text views directly.
         */
        override fun getBindingVariable(): Int = 0
        override fun getViewModel(): Any = Any()
    }
}
