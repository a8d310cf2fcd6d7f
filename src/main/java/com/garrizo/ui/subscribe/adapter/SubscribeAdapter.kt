/*
 * Renders each AboutRow of memberList as a plan row and reports Buy taps, with the row's position,
 * to one optional listener. The list is read directly, so the caller's changes appear only after a
 * notify call on this adapter.
 */
package com.garrizo.ui.subscribe.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.garrizo.R
import com.garrizo.data.model.bean.AboutRow
import com.garrizo.databinding.ListItemSubscribeBinding
import com.garrizo.util.BaseRecyclerAdapter

/** Membership plans: title, price per duration, what it covers; a tap on Buy picks the plan. */
class SubscribeAdapter(context: Context, private val memberList: ArrayList<AboutRow>) :
    BaseRecyclerAdapter<ListItemSubscribeBinding, Any, SubscribeAdapter.ViewHolder>() {

    /**
     * Null until setOnItemListClickListener is called; taps before that do nothing.
     */
    private var onClickListener: OnItemListClickListener? = null

    interface OnItemListClickListener {
        fun onItemClicked(view: View, position: Int?)
    }

    fun setOnItemListClickListener(onClickListener: OnItemListClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.list_item_subscribe

    override fun onCreateViewHolder(viewDataBinding: ListItemSubscribeBinding, parent: ViewGroup, viewType: Int) =
        ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        val row = memberList[position]
        holder.viewDataBinding.tvTitle.text = row.pageTitle
        // For example, price "500" and duration "month" show as "500 / month".
        holder.viewDataBinding.tvPrice.text = row.price + " / " + row.duration
        holder.viewDataBinding.tvDescription.text = row.pageContent
        // Set on every bind, replacing the listener of a recycled row; it reports the position
        // captured at bind time.
        holder.viewDataBinding.tvBuy.setOnClickListener { onClickListener?.onItemClicked(it, position) }
    }

    override fun getItemCount(): Int = memberList.size

    inner class ViewHolder(binding: ListItemSubscribeBinding) :
        BaseRecyclerAdapter<ListItemSubscribeBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        override fun getBindingVariable(): Int = 0
        override fun getViewModel(): Any = Any()
    }
}
