/*
 * Binds each pending Row to a name, a Glide-loaded photo and an Approve button. The host owns
 * pendingList and listens through onApproveClick, which gets the bound position so it can index
 * that same list.
 */
package com.garrizo.ui.pendingprofile.adapter

import android.content.Context
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.garrizo.R
import com.garrizo.data.model.bean.Row
import com.garrizo.databinding.ListItemPendingProfileBinding
import com.garrizo.util.BaseRecyclerAdapter

/**
 * Lists children waiting for approval; a tap on Approve reports that row's position.
 */
class PendingProfileAdapter(private val context: Context,
                            private val pendingList: ArrayList<Row>) : BaseRecyclerAdapter<ListItemPendingProfileBinding, Any, PendingProfileAdapter.ViewHolder>() {

    /**
     * Set by the host; while it is null, Approve taps do nothing.
     */
    var onApproveClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(viewDataBinding: ListItemPendingProfileBinding, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        val row = pendingList[position]
        holder.viewDataBinding.tvName.text = row.name
        // Shows ic_user_image until the photo has loaded.
        Glide.with(context)
                .load(row.profileImageUrl)
                .placeholder(R.mipmap.ic_user_image)
                .into(holder.viewDataBinding.ivProfile)
        holder.viewDataBinding.tvApprove.setOnClickListener { onApproveClick?.invoke(position) }
    }

    /**
     * Reads the live list size, so the host must call a notify method after it changes
     * pendingList.
     */
    override fun getItemCount(): Int = pendingList.size

    override fun getLayoutId(viewType: Int): Int = R.layout.list_item_pending_profile

    inner class ViewHolder(mViewDataBinding: ListItemPendingProfileBinding) : BaseRecyclerAdapter<ListItemPendingProfileBinding, Any, ViewHolder>.BaseViewHolder(mViewDataBinding) {

        override fun getViewModel(): Any = Any()

        override fun getBindingVariable(): Int = 0
    }
}
