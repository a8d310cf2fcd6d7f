package com.garrizo.ui.appstatistics.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.garrizo.R
import com.garrizo.databinding.FilterOptionsItemBinding
import com.garrizo.util.BaseRecyclerAdapter

/** The period choices of the statistics filter popup. */
class FilterOptionAdapter(context: Context, private val optionList: ArrayList<String>) :
    BaseRecyclerAdapter<FilterOptionsItemBinding, Any, FilterOptionAdapter.ViewHolder>() {

    private var onClickListener: OnItemListClickListener? = null

    interface OnItemListClickListener {
        fun onItemClicked(clickedView: View, position: Int)
    }

    fun setOnItemListClickListener(onClickListener: OnItemListClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.filter_options_item

    override fun onCreateViewHolder(viewDataBinding: FilterOptionsItemBinding, parent: ViewGroup, viewType: Int) =
        ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        holder.viewDataBinding.tvOption.text = optionList[position]
        holder.itemView.setOnClickListener { onClickListener?.onItemClicked(it, position) }
    }

    override fun getItemCount(): Int = optionList.size

    inner class ViewHolder(binding: FilterOptionsItemBinding) :
        BaseRecyclerAdapter<FilterOptionsItemBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        override fun getBindingVariable(): Int = 0
        override fun getViewModel(): Any = Any()
    }
}
